// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a filter results proto (v a builder; F, D, H, K set its lists).
package com.google.android.gms.internal.measurement;

import java.util.List;

public class x2_2 {
    public List booleanResults;
    public List results;
    public List lastTimestamps;
    public List timestampLists;

    public static u4_2 v() {
        return new u4_2(new x2_2());
    }

    public static void F(x2_2 m, List values) {
        m.booleanResults = values;
    }

    public static void D(x2_2 m, List values) {
        m.results = values;
    }

    public static void H(x2_2 m, List values) {
        m.lastTimestamps = values;
    }

    public static void K(x2_2 m, List values) {
        m.timestampLists = values;
    }
}
