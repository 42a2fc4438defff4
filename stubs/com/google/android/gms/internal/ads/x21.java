// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.ScheduledFuture;

import app.concurrent.Presenter;

/** Guava TimeoutFuture: a = the delegate, G = the timer. */
public final class x21 extends AbstractFuture implements Presenter {
    public Presenter a;
    public ScheduledFuture G;

    public x21(Presenter a) {
        this.a = a;
    }

    public final boolean f(Presenter future) {
        return setFuture(future);
    }

    public final boolean e(Throwable error) {
        return setException(error);
    }
}
