/*
 * Holds a single static ab0 instance, created with 15 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class WeightTable {
    public static final ab0 CONSTANTS = new ab0(15);
}
