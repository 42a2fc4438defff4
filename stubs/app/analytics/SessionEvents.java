// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the event logger that sessions write to (nothing is sent here).
package app.analytics;

import android.os.Bundle;

public class SessionEvents {
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
    }
}
