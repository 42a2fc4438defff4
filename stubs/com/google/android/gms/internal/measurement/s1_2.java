// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a property filter proto (q its id).
package com.google.android.gms.internal.measurement;

public class s1_2 extends v4_2 {
    public int id;

    public int q() {
        return id;
    }
}
