// Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import java.util.concurrent.Executor;

public final class ListenerUtil {
    /** The listener runs on the given executor. */
    public static Executor wrap(Executor executor, Object future) {
        // Returned bare; Guava's wrapper fails the future on rejection.
        return executor;
    }
}
