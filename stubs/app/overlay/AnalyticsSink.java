// Stand-in for a Google Mobile Ads internal under an app-side name (the ads SDK is not served): the overlay event sink (token, listener, shown; dispatch sends to the listener).
package app.overlay;

import java.util.Map;

public class AnalyticsSink {
    public String token;
    public Listener listener;
    public boolean shown;

    public void dispatch(String event, Map params) {
        if (listener != null) {
            listener.onEvent(event, params);
        }
    }

    public interface Listener {
        void onEvent(String event, Map params);
    }
}
