// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a (filter index, timestamps) proto (t a builder; w, x set its fields).
package com.google.android.gms.internal.measurement;

import java.util.List;

public class z2_2 {
    public int index;
    public List timestamps;

    public static u4_2 t() {
        return new u4_2(new z2_2());
    }

    public static void w(z2_2 m, int index) {
        m.index = index;
    }

    public static void x(z2_2 m, List timestamps) {
        m.timestamps = timestamps;
    }
}
