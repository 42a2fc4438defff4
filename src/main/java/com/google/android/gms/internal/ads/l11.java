package com.google.android.gms.internal.ads;

public final class l11 {
    public static final l11 c = new l11(0);
    public volatile Thread a;
    public volatile l11 b;

    /**
     * Each ordinary instance records the thread that created it.
     */
    public l11() {
        m11.D.f(this, Thread.currentThread());
    }

    // Builds the shared instance without recording a thread
    public l11(int marker) {}
}
