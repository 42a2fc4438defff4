// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** Guava Strings/Platform holder; a is read only to load the class. */
public final class rx0 {
    public static int a;
}
