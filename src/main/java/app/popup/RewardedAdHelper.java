/*
 * Holds static state shared by the rewarded-ad flow: the open rewarded dialog, a stored
 * interstitialAd object with its shown time, and a loading-animation phase. showRewardedAd closes
 * that dialog, then shows either the stored object or a Unity rewarded placement;
 * animateLoadingButton cycles dots on a button while the dialog stays visible.
 */
package app.popup;

import android.app.Activity;
import android.widget.Button;

import com.dradevo.allpopup.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import androidx.appcompat.app.AlertDialog;
import ads.AdShowCallback;

public abstract class RewardedAdHelper {
    public static int dotsPhase = 0;
    public static AlertDialog dialog = null;
    public static j5.b_2 interstitialAd = null;

    public static long lastShownTime = 0;

    public static void showRewardedAd(final Activity activity, final Runnable onRewarded) {
        AlertDialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        j5.b_2 loadedAd = interstitialAd;
        // Without a stored object the Unity placement is shown, and RewardedAdListener handles its
        // outcome.
        if (loadedAd == null) {
            // 미리 로드된 광고가 없으면 Unity 보상형 광고를 표시합니다.
            UnityAds.show(activity, "rewarded", new UnityAdsShowOptions(), new RewardedAdListener(activity, onRewarded));
            return;
        }
        // The stored object is handed to d, then the field is cleared and lastShownTime reset to
        // 0, so each stored object is used once.
        loadedAd.d(activity, new AdShowCallback(activity, 1, onRewarded));
        interstitialAd = null;
        lastShownTime = 0L;
    }

    public static void animateLoadingButton(final Button button) {
        button.setEnabled(false);
        String text = button.getContext().getString(R.string.loading);
        String dots;
        // Phases run 0 to 1 to 2 to 3 and back to 0, giving ".", "..", "..." and then no dots;
        // e.g. phase 2 shows "..." and moves to 3, and any other value resets to 0.
        switch (dotsPhase) {
            case 0: {
                dots = ".";
                dotsPhase = 1;
                break;
            }
            case 1: {
                dots = "..";
                dotsPhase = 2;
                break;
            }
            case 2: {
                dots = "...";
                dotsPhase = 3;
                break;
            }
            default: {
                dotsPhase = 0;
                dots = "";
            }
        }
        button.setText(text + dots);
        // Re-posts itself every 500 ms only while the dialog shows; the button stays disabled when
        // the loop ends.
        if (dialog != null && dialog.isShowing()) {
            button.getHandler().postDelayed(() -> animateLoadingButton(button), 500);
        }
    }
}
