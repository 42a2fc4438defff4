// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import app.concurrent.Presenter;
import app.util.HashTables;

/** Guava AbstractTransformFuture.TransformFuture: applies the function once the input is done. */
public final class r11 extends AbstractFuture implements Presenter, Runnable {
    public final Presenter a;
    public final px0 b;

    public r11(Presenter a, px0 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        try {
            set(b.apply(HashTables.getUninterruptibly(a)));
        } catch (Throwable e) {
            // A CancellationException becomes a failure here; Guava's transform cancels the future
            // instead.
            setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
        }
    }
}
