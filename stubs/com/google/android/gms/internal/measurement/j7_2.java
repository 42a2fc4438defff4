// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the flag-touch b (a no-op here).
package com.google.android.gms.internal.measurement;

public final class j7_2 {
    public static void b() {
    }
}
