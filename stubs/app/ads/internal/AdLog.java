// Stand-in for a Google Mobile Ads internal (its error logger) (no package serves this name): only the members the first-commit app/util files call.
package app.ads.internal;

import android.util.Log;

public final class AdLog {
    public static final AdLog INSTANCE = new AdLog();

    public final Logger logger = new Logger();

    public static final class Logger {
        public void error(String message, Throwable error) {
            Log.e("Ads", message, error);
        }
    }
}
