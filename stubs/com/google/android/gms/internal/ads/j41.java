// Stand-in for the shrunk, merged class j41 (app code under a Google Mobile Ads name): the app's ads start-up (F.v, G), its consent step (w), the history view holder companion (new j41()), and the kotlinx Job key (O).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.popup.ConsentHelper;
import app.popup.UnityAdsInitListener;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class j41 {
    public static final j41 F = new j41();

    /** Set once Mobile Ads has reported initialisation (AdsInitListener, UnityAdsInitListener). */
    public static boolean G;

    public static final CoroutineContext.Key O = Job.Key;

    /**
     * Initialises Mobile Ads, then Unity Ads (UnityAdsInitListener), then runs callback. Once
     * initialised, callback runs at once.
     */
    public final void v(Context context, Function0<?> callback) {
        if (G) {
            callback.invoke();
            return;
        }
        MobileAds.initialize(context, new UnityAdsInitListener(context, callback));
    }

    /**
     * Updates the consent state, then ConsentHelper stores canRequestAds, tells Unity and calls
     * callback(canRequestAds). The form is shown only when required, which the stand-in never is.
     */
    public static void w(Activity activity, boolean showFormIfRequired, Function1 callback) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        info.requestConsentInfoUpdate(activity, params,
                () -> new ConsentHelper(info, activity, callback::invoke).applyConsent(),
                error -> new ConsentHelper(info, activity, callback::invoke).applyConsent());
    }
}
