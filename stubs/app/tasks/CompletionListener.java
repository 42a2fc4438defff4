// Stand-in for the GMS Task completion listener (executor + callback) (no package serves this name): only the members the first-commit app/util files call.
package app.tasks;

import com.google.android.gms.internal.ads.c9_2;

import java.util.concurrent.Executor;

public final class CompletionListener {
    public final Executor executor;
    public final c9_2 callback;

    public CompletionListener(Executor executor, c9_2 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(Task task) {
        executor.execute(() -> callback.onComplete(task));
    }
}
