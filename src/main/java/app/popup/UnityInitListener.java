/*
 * Runs the pending Function0 held in the shared reference once Unity Ads initialization either
 * completes or fails.
 */
package app.popup;

import kotlin.jvm.functions.Function0;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicReference;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AtomicReference reference;

    public UnityInitListener(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void onInitializationComplete() {
        ((Function0) reference.getAndSet(UnitFunction.ZERO_ARG)).invoke();
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        ((Function0) reference.getAndSet(UnitCallback.INSTANCE)).invoke();
    }
}
