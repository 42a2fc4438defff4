// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** Ads pipeline stage marker; d is the default. */
public final class ns0 {
    public static final ns0 d = new ns0();
}
