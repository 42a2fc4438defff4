// A stand-in for a Google Mobile Ads mediation bridge (library internals under an app-side name): holds the
// mediation listener that AdListenerAdapter kind 1 forwards to, and an optional load callback.
package app.bridge;

import app.callback.LoadCallback;

public class AdEventBridge {
    public final Listener listener;
    public final LoadCallback loadCallback;

    public AdEventBridge(Listener listener, LoadCallback loadCallback) {
        this.listener = listener;
        this.loadCallback = loadCallback;
    }

    /** The mediation listener's callbacks that the adapter forwards. */
    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);

        void onAdOpened();

        void onAdClicked();

        void onAdClosed();
    }
}
