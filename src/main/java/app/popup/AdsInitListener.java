/*
 * Waits for the mobile ads SDK to finish initializing, then sets the static flag j41.G and runs
 * the stored loadAds callback, so ad loading starts only after initialization completes.
 */
package app.popup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.j41;

import app.codec.Preconditions;
import kotlin.jvm.functions.Function0;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Function0 loadAds;

    public AdsInitListener(Function0 loadAds) {
        this.loadAds = loadAds;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Function0 loadAds = this.loadAds;
        Preconditions.checkNotNullParameter("$loadAds", loadAds);
        Preconditions.checkNotNullParameter("it", initializationStatus);
        // Set before loadAds is invoked, so anything loadAds calls already sees the flag as true.
        j41.G = true;
        loadAds.invoke();
    }
}
