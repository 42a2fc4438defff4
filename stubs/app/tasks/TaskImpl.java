// Stand-in for the GMS Task implementation (its listener queue) (no package serves this name): only the members the first-commit app/util files call.
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class TaskImpl extends Task {
    public final Queue listenerQueue = new ArrayDeque();

    public boolean complete;

    /** Once the task is complete, hands it to each queued listener. */
    public void dispatchListeners() {
        if (!complete) {
            return;
        }
        CompletionListener listener;
        while ((listener = (CompletionListener) listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
