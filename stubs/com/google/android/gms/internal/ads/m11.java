// Stand-in for a shrunk Google Mobile Ads class (ads-shaded Guava AbstractFuture helper, no package serves this name): D.f sets a waiter's thread.
package com.google.android.gms.internal.ads;

public final class m11 {
    public static final m11 D = new m11();

    public void f(l11 waiter, Thread thread) {
        waiter.a = thread;
    }
}
