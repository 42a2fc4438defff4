/*
 * Listens for the Unity rewarded ad load started by RewardedAdLoadHandler. When the load succeeds
 * and the waiting dialog is still showing, it dismisses the dialog and shows an ad. If an
 * interstitialAd has been stored in the meantime, that ad is shown; otherwise the Unity "rewarded"
 * placement is shown with a RewardedAdListener.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.dradevo.allpopup.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import ads.AdShowCallback;
import androidx.appcompat.app.AlertDialog;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final Runnable onComplete;

    public UnityAdLoadListener(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.onComplete = runnable;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        Dialog dialog = RewardedAdHelper.dialog;
        // If the user already closed the waiting dialog, the loaded ad is not shown.
        if (dialog != null && dialog.isShowing()) {
            AlertDialog alertDialogHolder = RewardedAdHelper.dialog;
            if (alertDialogHolder != null) {
                alertDialogHolder.dismiss();
            }
            if (RewardedAdHelper.interstitialAd != null) {
                j5.b_2 interstitialAd = RewardedAdHelper.interstitialAd;
                Activity activity = this.activity;
                interstitialAd.d(activity, new AdShowCallback(activity, 1, this.onComplete));
                // The stored ad is cleared after being shown so it is used only once, and
                // lastShownTime is reset to 0.
                RewardedAdHelper.interstitialAd = null;
                RewardedAdHelper.lastShownTime = 0L;
            } else {
                UnityAds.show(this.activity, "rewarded", new UnityAdsShowOptions(), new RewardedAdListener(this.activity, this.onComplete));
            }
        }
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        // On failure, the dialog is closed if it is open, and the long fail toast is shown in
        // every case. onComplete is not run on this path.
        Dialog dialog = RewardedAdHelper.dialog;
        if (dialog != null && dialog.isShowing()) {
            AlertDialog alertDialogHolder = RewardedAdHelper.dialog;
            if (alertDialogHolder != null) {
                alertDialogHolder.dismiss();
            }
        }
        Toast.makeText(this.activity, R.string.fail, 1).show();
    }
}
