// A stand-in for a Google Mobile Ads mediation relay (library internals under an app-side name): holds the
// mediation listener that AdListenerAdapter kind 2 forwards to, and an optional load callback.
package app.relay;

import app.bridge.AdEventBridge;
import app.callback.LoadCallback;

public class AdEventRelay {
    public final AdEventBridge.Listener listener;
    public final LoadCallback loadCallback;

    public AdEventRelay(AdEventBridge.Listener listener, LoadCallback loadCallback) {
        this.listener = listener;
        this.loadCallback = loadCallback;
    }
}
