/*
 * Holds a level constant of 0; loading the class also looks up its Logger.
 */
package app.util;

import java.util.logging.Logger;

public abstract class LogTags {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LogTags.class.getName());
    }
}
