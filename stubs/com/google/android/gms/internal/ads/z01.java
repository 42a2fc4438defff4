// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.ExecutionException;

import app.concurrent.Presenter;
import app.util.HashTables;

/** Guava AbstractCatchingFuture.CatchingFuture: a failure of the given type goes through the fallback. */
public final class z01 extends AbstractFuture implements Presenter, Runnable {
    public final Presenter a;
    public final Class b;
    public final px0 c;

    public z01(Presenter a, Class b, px0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        try {
            set(HashTables.getUninterruptibly(a));
        } catch (ExecutionException e) {
            if (b.isInstance(e.getCause())) {
                set(c.apply(e.getCause()));
            } else {
                setException(e.getCause());
            }
        } catch (Throwable e) {
            setException(e);
        }
    }
}
