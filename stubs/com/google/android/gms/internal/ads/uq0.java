// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** An ads size entry: a = width, b = height, c = fluid. */
public final class uq0 {
    public int a;
    public int b;
    public boolean c;
}
