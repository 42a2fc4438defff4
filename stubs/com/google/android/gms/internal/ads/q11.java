// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import app.concurrent.Presenter;
import app.util.HashTables;

/** Guava AbstractTransformFuture.AsyncTransformFuture: the function's future becomes the result. */
public final class q11 extends AbstractFuture implements Presenter, Runnable {
    public final Presenter a;
    public final a21 b;

    public q11(Presenter a, a21 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        try {
            setFuture(b.apply(HashTables.getUninterruptibly(a)));
        } catch (Throwable e) {
            // A CancellationException becomes a failure here; Guava's transform cancels the future
            // instead.
            setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
        }
    }
}
