package app.popup;

import android.app.Activity;

import app.codec.Preconditions;
import app.consent.ConsentInfo;
import app.functions.UnaryFunction;
import app.preference.PrefKeys;
import com.unity3d.ads.metadata.MetaData;

/**
 * Bridges the consent result to Unity Ads, the stored preference and the caller's callback.
 */
public final class ConsentHelper {
    public final Activity activity;
    public final ConsentInfo consentInfo;
    public final UnaryFunction onResult;

    public ConsentHelper(ConsentInfo consentInfo, Activity activity, UnaryFunction onResult) {
        this.consentInfo = consentInfo;
        this.activity = activity;
        this.onResult = onResult;
    }

    // Stores whether ads may be requested and passes GDPR consent on to Unity Ads.
    public final void applyConsent() {
        Activity activity = this.activity;
        Preconditions.checkNotNullParameter("$context", activity);
        ConsentInfo info = this.consentInfo;
        Preconditions.checkNotNullExpressionValue("ci", info);
        UnaryFunction onResult = this.onResult;
        Preconditions.checkNotNullExpressionValue("c", onResult);
        // Only a positive answer is sent to Unity. A negative one leaves Unity's metadata
        // untouched.
        boolean canRequestAds = info.canRequestAds();
        if (canRequestAds) {
            MetaData metaData = new MetaData(activity);
            metaData.set("gdpr.consent", Boolean.TRUE);
            metaData.commit();
        }
        // The flag is written even when false, so a withdrawn consent overwrites an earlier true.
        // apply() saves asynchronously.
        activity.getSharedPreferences(PrefKeys.defaultPrefsName(activity), 0).edit().putBoolean("pref_consent_helper_can_request_ads", canRequestAds).apply();
        // canRequestAds is queried again here instead of reusing the earlier value.
        onResult.invoke(Boolean.valueOf(info.canRequestAds()));
    }
}
