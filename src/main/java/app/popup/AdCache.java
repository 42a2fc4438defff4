/*
 * Holds one loaded overlay view and its load time in static fields, with a 55-minute lifetime.
 */
package app.popup;

import android.view.View;

import java.util.concurrent.TimeUnit;

public abstract class AdCache {
    public static View overlayView;
    public static long lastLoadTime;

    /**
     * 55 minutes is 3,300,000 ms.
     */
    public static final long CACHE_DURATION_MS = TimeUnit.MINUTES.toMillis(55);
}
