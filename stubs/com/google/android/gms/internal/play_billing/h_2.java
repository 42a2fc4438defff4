// A stand-in for the Play Billing library's internal empty immutable list, under the shrunk name the code uses.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class h_2 extends e_2 {
    public static final h_2 C = new h_2();

    private h_2() {
        super(Collections.emptyList());
    }
}
