/*
 * Sets up the whole process. It registers itself for per-activity callbacks and process lifecycle
 * events, refreshes FeatureFlags, creates the popup notification channel on API 26+, and, only in
 * the process named com.dradevo.allpopup, calls j41.F.v with UnitFunction.ZERO_ARG. The activity
 * callbacks keep mainActivity pointing at a started MainActivity, and the process ON_START handler
 * reads it. ON_STOP inspects the app's tasks to set wasBackgrounded, which picks the branch taken
 * at the next ON_START. getRepository lazily builds one database and one repository under the
 * instance lock.
 */
package com.dradevo.allpopup

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dradevo.allpopup.history.MemoRoomDatabase
import com.google.android.gms.internal.ads.j41
import app.history.MemoRepository
import app.popup.ApiHelper as ChannelUtils
import app.popup.FeatureFlags
import app.popup.ObserverRegistry
import app.popup.PlaceholderLambda as SplashCallback
import app.popup.UnitFunction

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Set in onActivityStarted and cleared in onActivityStopped, and only for MainActivity
     * instances, so it is null whenever no MainActivity is started.
     */
    private var mainActivity: Activity? = null
    /**
     * Starts true, so the first process ON_START that finds a started MainActivity takes the
     * j41.F.v branch; ON_START clears it and ON_STOP may set it again.
     */
    private var wasBackgrounded = true
    @Volatile
    private var database: MemoRoomDatabase? = null
    @Volatile
    private var repository: MemoRepository? = null

    init {
        Handler(Looper.myLooper()!!)
    }

    /**
     * Both null checks and assignments happen under one lock, so concurrent callers get the same
     * repository object. The database is built first because the repository is made from its
     * memoDao().
     */
    fun getRepository(): MemoRepository {
        synchronized(this) {
            if (database == null) {
                database = MemoRoomDatabase.getDatabase(this)
            }
            if (repository == null) {
                repository = MemoRepository(database!!.memoDao())
            }

            return repository!!
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainActivity) mainActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) mainActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onCreate() {
        super<Application>.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Unlike the per-activity callbacks, this observer gets ON_START when the app's first
        // activity starts and ON_STOP after its last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FeatureFlags.refresh(this)

        // Notification channels exist only from API 26 (O), so older versions create none; the
        // channel's name and description both use the app name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val name = getString(R.string.app_name)
            val description = getString(R.string.app_name)

            val mChannel = ChannelUtils.createPopupChannel(name)
            mChannel.description = description
            ChannelUtils.disableLights(mChannel)
            ChannelUtils.setYellowLight(mChannel)
            ChannelUtils.disableVibration(mChannel)

            notificationManager.createNotificationChannel(mChannel)
        }
        // Application.getProcessName exists only from API 28 (P). Earlier versions fall back to
        // reflection, and any failure leaves the name empty, which skips the call below.
        val processName: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {  // read the process name from ActivityThread via reflection
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val methodGetProcessName = activityThread.getDeclaredMethod("currentProcessName")
                methodGetProcessName.invoke(null) as String
            } catch (e: Exception) {
                ""
            }
        }

        // Only the process whose name equals the package reaches this call; any other process of
        // the app skips it.
        if (processName == "com.dradevo.allpopup") {
            j41.F.v(this, UnitFunction.ZERO_ARG)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // The MainActivity that is currently started, if any
            val activity: Activity? = this.mainActivity
            // Returns without touching wasBackgrounded, so the flag keeps its value until an
            // ON_START sees a started MainActivity.
            if (activity == null) return
            else {

                // After a stop with MainActivity on top, the flag is true and j41.F.v gets a
                // SplashCallback for the activity with false. Otherwise, observers of
                // "update_splash" get false.
                if (wasBackgrounded) {
                    j41.F.v(activity, SplashCallback(activity, false))
                } else {
                    ObserverRegistry.INSTANCE.notifyObservers("update_splash", false)
                }
                wasBackgrounded = false
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // Remember whether MainActivity was on top when the app went to the background
            try {
                // A task with no top activity sets the flag true. A task topped by MainActivity
                // sets it true and ends the loop, and any other top sets it false. Without a
                // MainActivity match, the last task checked decides, and an empty task list leaves
                // the flag as it was.
                val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                val appTasks = am.appTasks
                for (task in appTasks) {
                    if (task.taskInfo.topActivity == null) wasBackgrounded = true
                    else {
                        val topActivity = task.taskInfo.topActivity
                        if (topActivity?.className == MainActivity::class.java.name) {
                            wasBackgrounded = true
                            break
                        } else wasBackgrounded = false
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
