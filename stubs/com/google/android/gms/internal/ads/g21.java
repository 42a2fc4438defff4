// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** Guava ExecutionError. */
public class g21 extends Error {
    public g21(Error cause) {
        super(cause);
    }
}
