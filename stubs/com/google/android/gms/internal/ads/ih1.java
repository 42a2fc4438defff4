// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** The ads SDK's logger: a tag and a kind (0 = Android log, 1 = java.util.logging). */
public final class ih1 {
    public final String a;
    public final int b;

    public ih1(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
