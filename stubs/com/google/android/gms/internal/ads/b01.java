// Stand-in for a shrunk Google Mobile Ads class (ads-shaded Guava, no package serves this name): the empty immutable list C.
package com.google.android.gms.internal.ads;

import java.util.Collections;

public final class b01 extends iz0 {
    public static final b01 C = new b01();

    private b01() {
        super(Collections.emptyList());
    }
}
