/*
 * Holds a single static fs0 instance, created with 23 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.fs0;

public abstract class ScaleTable {
    public static final fs0 CONSTANTS = new fs0(23);
}
