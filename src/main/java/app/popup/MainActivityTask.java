/*
 * Runs one of five activity actions chosen by kind, so a single Runnable type can be queued or
 * handed to callbacks; the menu listener builds it with kind 3 for a purchase and kind 2 for the
 * rewarded-dialog button.
 */
package app.popup;

import android.view.View;
import android.widget.Toast;

import com.dradevo.allpopup.MainActivity;
import com.dradevo.allpopup.R;

import app.util.CoroutineLaunch;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                activity.setSplashVisible(false, true);
                break;
            }
            case 1: {
                // Unlike kind 0, this hides the splash view directly instead of going through
                // setSplashVisible.
                activity.binding.splash.setVisibility(View.GONE);
                break;
            }
            case 2: {
                activity.releaseAds();
                activity.updateRewardedButton();
                break;
            }
            case 3: {
                // Starts the purchase flow as a coroutine on the shared default scope, with a
                // BillingPurchaseLauncher bound to this activity.
                CoroutineLaunch.launch(
                        AppScopes.defaultScope,
                        null, 0, new BillingPurchaseLauncher(activity, null), 3
                );
                break;
            }
            default: {
                // Every kind other than 0 to 3, negative values included, shows the tile-added
                // toast.
                Toast.makeText(activity, R.string.added_tile, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
