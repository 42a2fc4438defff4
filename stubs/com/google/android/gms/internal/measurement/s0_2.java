// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a client task that registers a listener wrapper (kind picks the task; nothing is registered here).
package com.google.android.gms.internal.measurement;

public class s0_2 implements Runnable {
    public final h1_2 client;
    public final d1_2 wrapper;
    public final int kind;

    public s0_2(h1_2 client, d1_2 wrapper, int kind) {
        this.client = client;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
