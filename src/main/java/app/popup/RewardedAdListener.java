/*
 * Receives the outcome of a Unity rewarded ad shown from an activity: a completed view records the
 * time and runs the reward callback, a failed show displays a failure toast, and start and click
 * events are ignored.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.dradevo.allpopup.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import android.preference.PreferenceManager;

public final class RewardedAdListener implements IUnityAdsShowListener {
    public final Activity activity;
    public final Runnable onRewarded;

    public RewardedAdListener(Activity activity, Runnable onRewarded) {
        this.activity = activity;
        this.onRewarded = onRewarded;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Skipped or other non-completed states grant nothing.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            // 보상 시청 시각을 기록합니다.
            Context context = activity;
            // Opening the file named by getDefaultSharedPreferencesName in private mode reaches
            // the same store as the default shared preferences.
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).edit();
            editor.putLong("pref_rewarded_time", System.currentTimeMillis());
            // apply writes asynchronously, so the callback below may run before the value reaches
            // disk.
            editor.apply();
            // onRewarded may be null, in which case only the time is recorded.
            if (onRewarded != null) {
                onRewarded.run();
            }
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // Any failure, whatever the error, shows the same toast and does not run the callback.
        Toast.makeText(activity, R.string.fail, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
