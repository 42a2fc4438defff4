// Stand-in for Google Mobile Ads (play-services-ads), shrunk name: main-thread precondition (d).
package sa;

import android.os.Looper;

public final class y_2 {
    private y_2() {
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
