// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import app.concurrent.Presenter;
import app.tasks.Task;

/** A future that mirrors a Task (TaskToFuture). */
public final class mw0 extends AbstractFuture implements Presenter {
    public final Task a;

    public mw0(Task a) {
        this.a = a;
    }

    public final boolean complete(Object value) {
        return set(value);
    }

    public final boolean fail(Throwable error) {
        return setException(error);
    }
}
