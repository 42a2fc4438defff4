// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeoutException;

import app.util.HashTables;

/** R8-merged Runnable; kind 14 = TimeoutFuture.Fire: ends the result with the input's outcome, or times it out. */
public final class af0 implements Runnable {
    public final Object a;
    public final int b;

    public af0(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // Ignores b and always acts as kind 14; the merged class switches on it.
        x21 result = (x21) a;
        if (result.isDone() || result.a == null) {
            return;
        }
        if (result.a.isDone()) {
            result.f(result.a);
        } else {
            result.e(new TimeoutException("Timed out"));
            result.a.cancel(true);
        }
        if (result.G != null) {
            result.G.cancel(false);
        }
    }
}
