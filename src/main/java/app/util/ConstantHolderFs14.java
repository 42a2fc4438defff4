/*
 * Exposes one shared fs0, created once with the argument 14.
 */
package app.util;

import com.google.android.gms.internal.ads.fs0;

public abstract class ConstantHolderFs14 {
    public static final fs0 VALUE = new fs0(14);
}
