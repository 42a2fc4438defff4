/*
 * Checks the stored premium marker for MainActivity and, when one is present, refreshes the
 * activity's premium-dependent UI in a coroutine.
 */
package app.popup;

import android.preference.PreferenceManager;

import app.codec.Preconditions;
import app.util.CoroutineLaunch;
import com.dradevo.allpopup.MainActivity;

public final class PremiumChecker {
    public final MainActivity activity;

    public PremiumChecker(MainActivity activity) {
        this.activity = activity;
    }

    public final void checkPremium() {
        MainActivity activity = this.activity;
        Preconditions.checkParameterNotNull("context", activity);
        // A premium_time of 0, which is also the value when the key is missing, means no refresh;
        // any other value launches RefreshMainCoroutine on AppScopes.defaultScope.
        if (activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), 0).getLong("premium_time", 0) != 0) {
            CoroutineLaunch.launch(AppScopes.defaultScope, null, 0, new RefreshMainCoroutine(activity, null), 3);
        }
    }

    // Called by BillingSetupCallback once the purchase queries are done: the same premium check.
    public final void onBillingReady() {
        checkPremium();
    }
}
