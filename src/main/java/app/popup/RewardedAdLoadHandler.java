/*
 * Handles the result of loading a rewarded ad. On failure, a loads the Unity "rewarded" placement
 * and leaves showing it to UnityAdLoadListener. On success, b stores the ad in RewardedAdHelper.
 * If the waiting dialog is still showing, b dismisses the dialog and shows the ad at once, passing
 * it an AdShowCallback that carries the completion runnable.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import ads.AdShowCallback;
import app.codec.Preconditions;
import androidx.appcompat.app.AlertDialog;
import j5.RewardedAdLoadCallback;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final Activity activity;
    public final Runnable onAdFinished;

    public RewardedAdLoadHandler(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.onAdFinished = runnable;
    }

    // Falls back to a Unity rewarded ad when this one fails to load.
    @Override // RewardedAdLoadCallback
    public final void a(t4.j_2 loadError) {
        UnityAds.load("rewarded", new UnityAdLoadListener(this.activity, this.onAdFinished));
    }

    @Override // RewardedAdLoadCallback
    public final void b(Object obj) {
        j5.b_2 interstitialAd = (j5.b_2) obj;
        // A null ad throws here, before anything is stored.
        Preconditions.checkParameterNotNull("rewardedAd", interstitialAd);
        RewardedAdHelper.interstitialAd = interstitialAd;
        Dialog dialog = RewardedAdHelper.dialog;
        // The waiting dialog is still open, so show the ad right away.
        if (dialog != null && dialog.isShowing()) {
            AlertDialog alertDialogHolder = RewardedAdHelper.dialog;
            if (alertDialogHolder != null) {
                alertDialogHolder.dismiss();
            }
            // After showing, the stored ad is cleared so the same ad is not shown twice.
            if (RewardedAdHelper.interstitialAd != null) {
                j5.b_2 interstitialAd2 = RewardedAdHelper.interstitialAd;
                Activity activity = this.activity;
                interstitialAd2.d(activity, new AdShowCallback(activity, 1, this.onAdFinished));
                RewardedAdHelper.interstitialAd = null;
                RewardedAdHelper.lastShownTime = 0L;
            } else {
                UnityAds.show(this.activity, "rewarded", new UnityAdsShowOptions(), new RewardedAdListener(this.activity, this.onAdFinished));
            }
        }
        // This runs on every successful load after either branch, so lastShownTime always ends up
        // as the load time.
        RewardedAdHelper.lastShownTime = SystemClock.elapsedRealtime();
    }
}
