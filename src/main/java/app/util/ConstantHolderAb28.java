/*
 * Exposes one shared ab0, created once with the argument 28.
 */
package app.util;

import com.google.android.gms.internal.ads.ab0;

public abstract class ConstantHolderAb28 {
    public static final ab0 VALUE = new ab0(28);
}
