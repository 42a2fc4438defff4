// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the flag-touch c (a no-op here).
package com.google.android.gms.internal.measurement;

public final class o8_2 {
    public static void c() {
    }
}
