// Stand-in for Google Mobile Ads' client log helper under an app-side name (the ads SDK is not served): debug and warn lines to android.util.Log.
package app.adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
