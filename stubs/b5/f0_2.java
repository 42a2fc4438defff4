// Stand-in for Google Mobile Ads (play-services-ads), shrunk name: SDK logger (e = debug, l = warning).
package b5;

import android.util.Log;

public final class f0_2 {
    private f0_2() {
    }

    public static void e(String message) {
        Log.d("Ads", message);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
