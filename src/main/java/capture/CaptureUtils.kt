/*
 * Bundles several unrelated callback roles in one object: a pool resetter that empties lists, a
 * file opener that streams files, a lifecycle that starts each listener at once, and a summary
 * provider for text preferences. The companion builds a SavedStateHandle from either a saved or a
 * default Bundle, and launches the capture screen after setting the shared cache settings. View
 * flag edits use reflection on a View field that is looked up once and cached in companion state
 * shared by every instance.
 */
package capture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.SavedStateHandle
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.pool.FactoryPools

import com.dradevo.allpopup.CaptureActivity
import com.dradevo.allpopup.R

import app.util.CacheConfig

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field

class CaptureUtils(var kind: Int) : FactoryPools.Resetter<Any>, FileLoader.FileOpener<InputStream>, Lifecycle,
    Preference.SummaryProvider<Preference> {

    // Only the known kinds are kept; any other value falls back to kind 1.
    constructor(
        kind: Int,
        flags: Int,
    ) : this(
        when (kind) {
            // For example, kind 8 is not listed and becomes 1, while 25 is kept; flags takes no
            // part in the choice.
            5, 6, 7, 9, 10, 11, 12, 13, 25, 26, 27, 28 -> kind
            else -> 1
        }
    )

    companion object {
        // Set after the first lookup attempt, whether the field was found or not, so the lookup is
        // not retried.
        var viewFlagsFetched: Boolean = false
        var viewFlagsField: Field? = null
        var instance: CaptureUtils? = null

        fun createSavedStateHandle(
            savedState: Bundle?,
            defaultState: Bundle?,
        ): SavedStateHandle {
            // A saved Bundle takes priority, and the default Bundle is read only when nothing was
            // saved.
            return when (savedState) {
                null -> when (defaultState) {
                    null -> SavedStateHandle()
                    else -> {
                        val state = HashMap<String, Any?>()
                        // Each default entry is copied as is, so an empty default Bundle gives an
                        // empty handle.
                        for (key in defaultState.keySet()) {
                            state[key] = defaultState[key]
                        }
                        SavedStateHandle(state)
                    }
                }
                else -> {
                    val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
                    val values: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
                    // The two lists are parallel: keys [a, b] with values [1] fail here, and a
                    // missing list fails the same way.
                    if (keys == null || values == null || keys.size != values.size) {
                        throw IllegalStateException("Invalid bundle passed as restored state")
                    }

                    val restoredState = mutableMapOf<String, Any?>()
                    for (index in keys.indices) {
                        // Each key must be a String, or the cast throws ClassCastException.
                        restoredState[keys[index] as String] = values[index]
                    }
                    SavedStateHandle(restoredState)
                }
            }
        }

        fun startCapture(context: Context, cacheDir: File? = null, removeOldScreen: Boolean = true) {
            // Cache settings are set before launch: the given directory, no name and caching off.
            CacheConfig.cacheDir = cacheDir
            CacheConfig.cacheName = null
            CacheConfig.enabled = false

            val intent = Intent()
            intent.setClass(
                context,
                CaptureActivity::class.java
            )
            if (removeOldScreen) {
                // With these flags the capture screen opens in a fresh task that replaces any
                // existing one, without a transition animation.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            context.startActivity(intent)
        }
    }

    fun onToggled(enabled: Boolean) {
    }

    fun onSelected(selected: Boolean) {
    }

    override fun addListener(listener: LifecycleListener) {
        // Listeners get onStart at once and are not kept, so removeListener has nothing to undo.
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): InputStream = FileInputStream(file)

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    @Throws(IOException::class)
    override fun close(data: InputStream) = data.close()

    /**
     * Only lists can be reset; any other object makes the cast throw ClassCastException.
     */
    override fun reset(data: Any) = (data as MutableList<*>).clear()

    /**
     * A null or empty text shows the not_set string instead; the cast requires an
     * EditTextPreference.
     */
    override fun provideSummary(preference: Preference): CharSequence? =
        if (TextUtils.isEmpty((preference as EditTextPreference).text)) preference.context.getString(R.string.not_set) else preference.text

    // Replaces the visibility bits of the view's private flags.
    fun setViewFlags(view: View, visibility: Int) {
        // If the lookup failed, the field stays null and the view is left untouched.
        fetchViewFlagsField()
        val field = viewFlagsField
        if (field != null) {
            try {
                val i = field.getInt(view)
                // Bits cleared by the mask are replaced from visibility and all other bits are
                // kept. Any other bits set in visibility are added as well.
                field.setInt(view, visibility or (i and 12.inv()))
            } catch (illegalAccessException: IllegalAccessException) {
                // Field not writable; the flags stay unchanged.
            }
        }
    }

    private fun fetchViewFlagsField() {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also {
                    it.isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // Marked even after NoSuchFieldException, so a missing field is not looked up again.
            viewFlagsFetched = true
        }
    }

}
