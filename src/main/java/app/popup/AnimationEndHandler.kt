package app.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import com.dradevo.allpopup.MainActivity

/**
 * [android.view.animation.Animation.AnimationListener] for [MainActivity] panel animations.
 *
 * The [kind] parameter selects which behavior to apply when the animation ends.
 *
 * Kinds:
 * - 0: hides the keyboard panel, closes the soft keyboard and clears the search text.
 * - other: hides the overlay panel and clears the current animation.
 */
class AnimationEndHandler(
    val activity: MainActivity,
    val kind: Int,
) : Animation.AnimationListener {

    /**
     * Both no-ops; all behavior happens when the animation ends.
     */
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}

    /**
     * kind 0 handles the keyboard panel; any other value handles the overlay panel.
     */
    override fun onAnimationEnd(animation: Animation?) {
        when (kind) {
            0 -> {
                // Hide keyboard panel, close the soft keyboard and clear the input
                activity.binding.clipboardSupportRoot.visibility = View.INVISIBLE

                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding.clipboardSupport.windowToken, 0)
                // The !! throws if the search bar has no EditText.
                activity.binding.clipboardSupport.editText!!.setText("")
            }
            else -> {
                // Final state for overlay panel animation.
                activity.binding.splash.visibility = View.GONE
                // Only the overlay branch clears currentAnimation; kind 0 leaves it unchanged.
                activity.splashAnimation = null
            }
        }
    }
}
