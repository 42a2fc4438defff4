/*
 * Exposes one shared fs0, created once with the argument 12.
 */
package app.util;

import com.google.android.gms.internal.ads.fs0;

public abstract class ConstantHolderFs12 {
    public static final fs0 VALUE = new fs0(12);
}
