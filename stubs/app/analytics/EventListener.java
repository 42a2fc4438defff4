// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the on-event listener.
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
