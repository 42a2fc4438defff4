// Stand-in for kotlinx's Dispatchers.Default and startUndispatchedOrReturn (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;
import app.function.SuspendBlock;

public final class CoroutineUtil {
    /** An empty context: the key's element is absent. */
    public static CoroutineContext defaultContext() {
        // Unlike Dispatchers.Default, which is its own interceptor element, this context holds no
        // dispatcher.
        return new CoroutineContext() {
            @Override
            public Object get(Object key) {
                return null;
            }

            @Override
            public CoroutineContext plus(Object context) {
                return (CoroutineContext) context;
            }
        };
    }

    /** Runs the block at once in the caller's thread and returns its result. */
    public static Object startCoroutine(Object receiver, Continuation completion, SuspendBlock block) {
        return block.invoke(receiver, completion);
    }
}
