/*
 * Exposes one shared gs0, created once with the argument 0.
 */
package app.util;

import com.google.android.gms.internal.ads.gs0;

public abstract class ConstantHolderGs0 {
    public static final gs0 VALUE = new gs0(0);
}
