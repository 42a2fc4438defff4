// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;

import app.concurrent.Presenter;
import app.util.HashTables;

/** R8-merged Runnable; kind 12 = Futures.CallbackListener: hands the future's outcome to the callback. */
public final class zk0 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public zk0(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        l21 callback = (l21) c;
        try {
            callback.onSuccess(HashTables.getUninterruptibly((Presenter) a));
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
        }
    }
}
