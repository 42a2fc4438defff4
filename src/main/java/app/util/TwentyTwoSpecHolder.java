/*
 * Keeps one shared ab0, built with 22 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class TwentyTwoSpecHolder {
    public static final ab0 TWENTY_TWO = new ab0(22);
}
