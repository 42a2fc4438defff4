/*
 * Exposes one shared ab0, created once with the argument 27.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class ConstantHolderAb27 {
    public static final ab0 VALUE = new ab0(27);
}
