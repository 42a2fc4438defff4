/*
 * Keeps one shared ab0, built with 0 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class ZeroSpecHolder {
    public static final ab0 ZERO;

    static {
        ZERO = new ab0(0);
    }
}
