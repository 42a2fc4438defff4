/*
 * Static fields with no defaults beyond Java's; any code may set them without synchronization.
 */
package app.util;

import java.io.File;

public abstract class CacheConfig {
    public static File cacheDir;
    public static boolean enabled;

    public static String cacheName;
}
