// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a (filter index, timestamp) proto (s a builder; u, v set its fields).
package com.google.android.gms.internal.measurement;

public class h2_2 {
    public int index;
    public long timestamp;

    public static u4_2 s() {
        return new u4_2(new h2_2());
    }

    public static void u(h2_2 m, int index) {
        m.index = index;
    }

    public static void v(h2_2 m, long timestamp) {
        m.timestamp = timestamp;
    }
}
