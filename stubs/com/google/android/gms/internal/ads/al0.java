// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.List;

import app.concurrent.Presenter;

/** An ads pipeline task: pipeline, stage, marker, listeners, future. */
public final class al0 {
    public final qs0 a;
    public final ps0 b;
    public final Object c;
    public final List d;
    public final Presenter e;

    public al0(qs0 a, ps0 b, Object c, List d, Presenter e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
