/*
 * One click listener serves three different buttons, picked by action, and the three Object fields
 * are cast to different types in each case. Action 0 disables a text view, hides the clicked view,
 * shows a progress bar and launches a coroutine in the app's main scope with a CollectionOwner
 * built for a CaptureActivity. Action 1 reschedules a PopupService update runnable, flips a popup
 * item's outline and reports the item's focusable state. Any other action either shows a cached
 * rewarded ad or animates the button and requests a new ad.
 */
package app.popup;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradevo.allpopup.CaptureActivity;
import com.dradevo.allpopup.PopupService;

import app.codec.Preconditions;
import app.util.CoroutineLaunch;

import java.util.function.Consumer;

import t4.AdRequest;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The fields are untyped because their roles depend on action: for 0 they are TextView,
     * ProgressBar and CaptureActivity; for 1 they are PopupService, PopupItem and Consumer;
     * otherwise they are Button, Activity and Runnable. A mismatch throws ClassCastException on
     * click.
     */
    public final Object view;
    public final Object host;
    public final Object callback;

    public ActionClickListener(Object view, Object host, Object callback, int action) {
        this.action = action;
        this.view = view;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                TextView accessView = (TextView) this.view;
                ProgressBar accessProgress = (ProgressBar) this.host;
                CaptureActivity activity = (CaptureActivity) this.callback;

                accessView.setEnabled(false);
                // This view is the clicked view passed to onClick, not the field, so the clicked
                // button is hidden while the progress bar takes its place.
                view.setVisibility(View.INVISIBLE);
                accessProgress.setVisibility(View.VISIBLE);

                CoroutineLaunch.launch(AppScopes.mainScope, null, 0, new CollectionOwner(activity, null), 3);
                break;
            }
            case 1: {
                PopupService service = (PopupService) this.view;
                PopupItem item = (PopupItem) this.host;
                Consumer<Boolean> onToggle = (Consumer<Boolean>) this.callback;
                Handler handler = service.handler;
                PopupRunnable updateRunnable = service.updateRunnable;
                // Removing the runnable before posting it keeps a single pending copy, so repeated
                // clicks restart the hideFrequencyMillis delay rather than stacking runs.
                handler.removeCallbacks(updateRunnable);
                handler.postDelayed(updateRunnable, service.hideFrequencyMillis);
                // The negated focusable flag is passed in, and onToggle then receives
                // item.focusable as read after applyOutline, so it reports the state applyOutline
                // left.
                service.applyOutline(item, !item.focusable);
                onToggle.accept(item.focusable);
                break;
            }
            default: {
                Button button = (Button) this.view;
                Activity context = (Activity) this.host;
                Runnable onDismiss = (Runnable) this.callback;
                // With no ad cached, the button is animated and a load is started; with one
                // cached, it is shown straight away.
                if (RewardedAdHelper.interstitialAd == null) {
                    Preconditions.checkNotNullExpressionValue("this", button);
                    RewardedAdHelper.animateLoadingButton(button);
                    if (RewardedAdHelper.interstitialAd != null) {
                        long currentTime = SystemClock.elapsedRealtime();
                        // Within updateCheckIntervalMillis (55 minutes) of lastShownTime the
                        // method returns without loading; an older ad is dropped so that a fresh
                        // request follows.
                        if (currentTime - RewardedAdHelper.lastShownTime < FeatureFlags.updateCheckIntervalMillis) return;
                        RewardedAdHelper.interstitialAd = null;
                    }
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);
                    // The load result goes to a RewardedAdLoadHandler built from the same activity
                    // and onDismiss that the show path below uses.
                    j5.b_2.b(context.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadHandler(context, onDismiss));
                } else {
                    RewardedAdHelper.showRewardedAd(context, onDismiss);
                }
                break;
            }
        }
    }
}
