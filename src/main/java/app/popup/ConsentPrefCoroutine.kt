package app.popup

import android.app.Activity
import android.preference.PreferenceManager
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

// After waiting 10 seconds, stores that ads may be requested and hands the result
// to the pending callback, replacing it with a placeholder.
suspend fun runConsentPref(activity: Activity, callback: AtomicReference<(Boolean) -> Unit>) {

    delay(10_000)

    activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), 0).edit()
        .putBoolean("pref_consent_helper_can_request_ads", true).apply()

    // Swapping before invoking ensures the original callback runs at most once.
    callback.getAndSet {}.invoke(true)
}
