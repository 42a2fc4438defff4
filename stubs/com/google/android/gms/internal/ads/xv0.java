// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** An ads signal response: A is its status code. */
public final class xv0 {
    public final byte[] a;
    public final int A;
    public final int b;

    public xv0(byte[] a, int A, int b) {
        this.a = a;
        this.A = A;
        this.b = b;
    }
}
