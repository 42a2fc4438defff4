// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): an audience result proto (r a builder; v, y, x, w set id, new-audience flag, previous and current results).
package com.google.android.gms.internal.measurement;

public class f2_2 {
    public int id;
    public boolean fresh;
    public x2_2 previous;
    public x2_2 current;

    public static u4_2 r() {
        return new u4_2(new f2_2());
    }

    public static void v(f2_2 m, int id) {
        m.id = id;
    }

    public static void y(f2_2 m, boolean fresh) {
        m.fresh = fresh;
    }

    public static void x(f2_2 m, x2_2 previous) {
        m.previous = previous;
    }

    public static void w(f2_2 m, x2_2 current) {
        m.current = current;
    }
}
