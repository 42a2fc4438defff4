/*
 * Applies the outcome of a consent check: canRequestAds is read from ConsentInformation, sent to
 * Unity Ads as GDPR consent only when true, saved in default shared preferences, and finally
 * passed to the onResult callback.
 */
package app.popup;

import android.app.Activity;
import android.preference.PreferenceManager;

import app.codec.Preconditions;
import com.google.android.ump.ConsentInformation;
import com.unity3d.ads.metadata.MetaData;
import kotlin.jvm.functions.Function1;

public final class ConsentHelper {
    public final Activity activity;
    public final ConsentInformation consentInfo;
    public final Function1 onResult;

    public ConsentHelper(ConsentInformation consentInfo, Activity activity, Function1 onResult) {
        this.consentInfo = consentInfo;
        this.activity = activity;
        this.onResult = onResult;
    }

    // Stores whether ads may be requested and passes GDPR consent on to Unity Ads.
    public final void applyConsent() {
        Activity activity = this.activity;
        Preconditions.checkNotNullParameter("$context", activity);
        ConsentInformation info = this.consentInfo;
        Preconditions.checkNotNullExpressionValue("ci", info);
        Function1 onResult = this.onResult;
        Preconditions.checkNotNullExpressionValue("c", onResult);
        boolean canRequestAds = info.canRequestAds();
        // When ads cannot be requested nothing is sent to Unity Ads; a false consent value is
        // never written to its metadata.
        if (canRequestAds) {
            MetaData metaData = new MetaData(activity);
            metaData.set("gdpr.consent", Boolean.TRUE);
            metaData.commit();
        }
        // Saved under pref_consent_helper_can_request_ads in the default preferences file in
        // private mode (0); apply writes to disk asynchronously, so the callback below does not
        // wait for the write.
        activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), 0).edit().putBoolean("pref_consent_helper_can_request_ads", canRequestAds).apply();
        // The callback receives a boxed Boolean from a fresh canRequestAds call on the same
        // ConsentInformation.
        onResult.invoke(Boolean.valueOf(info.canRequestAds()));
    }
}
