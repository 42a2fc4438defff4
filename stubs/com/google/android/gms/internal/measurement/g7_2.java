// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the flag holder z whose supplier y is touched by a.
package com.google.android.gms.internal.measurement;

public final class g7_2 {
    public static final g7_2 z = new g7_2();
    public final Supplier y = new Supplier();

    public static final class Supplier {
        public void a() {
        }
    }
}
