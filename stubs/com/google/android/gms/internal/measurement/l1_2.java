// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): an event filter proto (r its id, D its dedupe flag).
package com.google.android.gms.internal.measurement;

public class l1_2 extends v4_2 {
    public int id;
    public boolean dedupe;

    public int r() {
        return id;
    }

    public boolean D() {
        return dedupe;
    }
}
