/*
 * Reads one consent flag from the default preferences file, opened by name in private mode. That
 * is the same file PreferenceManager's default getter returns.
 */
package util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AppUtils {

    /**
     * True once the consent step has allowed ads; ConsentHelper stores the answer in the default
     * preferences. Nothing stored yet counts as not agreed.
     */
    public static boolean hasAgreedToTerms(Context context) {
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
                .getBoolean("pref_consent_helper_can_request_ads", false);
    }
}
