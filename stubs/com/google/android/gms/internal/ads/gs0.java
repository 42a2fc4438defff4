// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** R8-merged lambda class: the int picks the role (classId). */
public final class gs0 {
    public final int a;

    public gs0(int a) {
        this.a = a;
    }
}
