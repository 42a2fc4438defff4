// Stand-in for a shrunk ads SDK logger under the name the shrunk code uses: debug and warn to the Android log.
package app.logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
