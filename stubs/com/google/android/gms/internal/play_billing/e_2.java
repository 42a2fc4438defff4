// A stand-in for the Play Billing library's internal immutable list, under the shrunk name the code uses:
// o copies a collection, z is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;
import java.util.Collections;

public class e_2 extends c_2 {
    public static final c_2 z = new e_2(Collections.emptyList());

    e_2(Collection<?> items) {
        super(items);
    }

    public static e_2 o(Collection<?> items) {
        return new e_2(items);
    }
}
