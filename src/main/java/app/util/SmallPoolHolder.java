/*
 * Holds one static fs0, created with 20 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.fs0;

public abstract class SmallPoolHolder {
    public static final fs0 pool = new fs0(20);
}
