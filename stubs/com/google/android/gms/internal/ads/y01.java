// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.ExecutionException;

import app.concurrent.Presenter;
import app.util.HashTables;

/** Guava AbstractCatchingFuture.AsyncCatchingFuture: a failure of the given type is replaced by the fallback's future. */
public final class y01 extends AbstractFuture implements Presenter, Runnable {
    public final Presenter a;
    public final Class b;
    public final a21 c;

    public y01(Presenter a, Class b, a21 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        try {
            set(HashTables.getUninterruptibly(a));
        } catch (ExecutionException e) {
            try {
                if (b.isInstance(e.getCause())) {
                    setFuture(c.apply(e.getCause()));
                } else {
                    setException(e.getCause());
                }
            } catch (Throwable t) {
                setException(t);
            }
        } catch (Throwable e) {
            setException(e);
        }
    }
}
