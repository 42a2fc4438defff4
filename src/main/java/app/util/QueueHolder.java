/*
 * Holds one static ab0, created with 11 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class QueueHolder {
    public static final ab0 queue = new ab0(11);
}
