// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a proto message builder (z the message, d before each change, b builds).
package com.google.android.gms.internal.measurement;

public class u4_2 {
    public Object z;

    public u4_2(Object message) {
        this.z = message;
    }

    public void d() {
    }

    public Object b() {
        return z;
    }
}
