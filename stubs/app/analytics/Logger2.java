// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the logger's levels, each writing to android.util.Log.
package app.analytics;

import android.util.Log;

public class Logger2 {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level debug = new Level(Log.DEBUG);
    public final Level info = new Level(Log.INFO);
    public final Level warn = new Level(Log.WARN);
    public final Level warning = warn;
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void b(String message) {
            log(message);
        }
    }
}
