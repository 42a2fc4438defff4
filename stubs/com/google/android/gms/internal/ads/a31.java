// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import app.concurrent.Presenter;

/** Guava TrustedListenableFutureTask: runs the callable once and completes with its result. */
public final class a31 extends AbstractFuture implements Presenter, Runnable {
    public final z11 a;

    public a31(z11 a) {
        this.a = a;
    }

    @Override
    public void run() {
        // Runs a_6 even when cancelled or rerun; Guava's task won't.
        try {
            set(a.a_6());
        } catch (Throwable e) {
            setException(e);
        }
    }
}
