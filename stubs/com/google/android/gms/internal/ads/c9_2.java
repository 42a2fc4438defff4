// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import app.tasks.Task;

/** R8-merged callback; kind 26 = completes the mw0 future with the task's outcome. */
public final class c9_2 {
    public final Object a;
    public final int b;

    public c9_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    public final void onComplete(Task task) {
        // Ignores b; every instance acts as kind 26.
        mw0 future = (mw0) a;
        if (task.getException() != null) {
            future.fail(task.getException());
        } else {
            future.complete(task.getResult());
        }
    }
}
