// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import app.concurrent.Presenter;

/** Guava ImmediateFuture: z = the null-valued one. */
public final class n21 extends AbstractFuture implements Presenter {
    public static final n21 z = new n21(null);

    public n21(Object value) {
        set(value);
    }
}
