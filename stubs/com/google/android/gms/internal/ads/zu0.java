// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** The ads signal event logger; e is the last signal state (2 = answered, 3 = answered with code 7). */
public class zu0 {
    public static int e;
}
