/*
 * Routes ad SDK callbacks to one of three targets chosen by kind: 0 records a loaded AdView in
 * AdCache, 1 forwards to an AdEventBridge and 2 to an AdEventRelay. The target is cast on every
 * callback, so its runtime type must match kind or a ClassCastException follows.
 */
package app.popup;

import android.os.SystemClock;

import app.bridge.AdEventBridge;
import app.callback.LoadCallback;
import app.relay.AdEventRelay;
import t4.AdListener;
import t4.AdView;
import t4.LoadAdError;

public final class AdListenerAdapter extends AdListener {
    /**
     * In onAdLoaded any value other than 0 or 1 is handled as a relay, but opened, clicked and
     * closed events reach only kinds 1 and 2, and load failures only kinds 0 and 2.
     */
    public final int kind;
    public final Object target;

    public AdListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
                AdCache.overlayView = (AdView) target;
                // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                // changes, so the stored time gives a reliable age to compare with
                // AdCache.CACHE_DURATION_MS.
                AdCache.lastLoadTime = SystemClock.elapsedRealtime();
                break;
            case 1: {
                AdEventBridge bridge = (AdEventBridge) target;
                // The bridge's own listener is told first; the optional loadCallback, which may be
                // null, runs after it.
                bridge.listener.onAdLoaded();
                LoadCallback callback = bridge.loadCallback;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                break;
            }
            default: {
                AdEventRelay relay = (AdEventRelay) target;
                relay.listener.onAdLoaded();
                LoadCallback callback = relay.loadCallback;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                // A failed load resets both fields to their values from before any load, so no
                // stale view stays cached.
                AdCache.overlayView = null;
                AdCache.lastLoadTime = 0L;
                break;
            case 2:
                ((AdEventRelay) target).listener.onAdFailedToLoad(loadAdError.b, loadAdError.toString());
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 1:
                ((AdEventBridge) target).listener.onAdOpened();
                break;
            case 2:
                ((AdEventRelay) target).listener.onAdOpened();
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 1:
                ((AdEventBridge) target).listener.onAdClicked();
                break;
            case 2:
                ((AdEventRelay) target).listener.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 1:
                ((AdEventBridge) target).listener.onAdClosed();
                break;
            case 2:
                ((AdEventRelay) target).listener.onAdClosed();
                break;
        }
    }
}
