/*
 * Chains SDK start-up: when Google Mobile Ads initialization completes, it sets j41.G and then
 * starts Unity Ads with the app id from resources. loadAds is not invoked here; it is handed to a
 * UnityInitListener through an AtomicReference, and that listener decides when it runs.
 */
package app.popup;

import android.content.Context;

import app.codec.Preconditions;
import kotlin.jvm.functions.Function0;
import com.dradevo.allpopup.R;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.j41;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicReference;

public final class UnityAdsInitListener implements OnInitializationCompleteListener {
    public final Context context;
    public final Function0 loadAds;

    public UnityAdsInitListener(Context context, Function0 loadAds) {
        this.context = context;
        this.loadAds = loadAds;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Context context = this.context;
        Preconditions.checkNotNullParameter("$context", context);
        Function0 loadAds = this.loadAds;
        Preconditions.checkNotNullParameter("$loadAds", loadAds);
        Preconditions.checkNotNullParameter("it", initializationStatus);
        j41.G = true;
        // The AtomicReference is the holder through which the Unity listener reaches loadAds.
        AtomicReference atomicReference = new AtomicReference();
        atomicReference.set(loadAds);
        // The application context is passed, and false is the test-mode argument of
        // UnityAds.initialize, so Unity Ads is not started in test mode.
        UnityAds.initialize(context.getApplicationContext(), context.getString(R.string.unity_ads_app_id), false, new UnityInitListener(atomicReference));
    }
}
