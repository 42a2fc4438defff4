// Stand-in for a shrunk kotlinx-coroutines internal (CoroutineDispatcher) under the name the shrunk code uses: needsDispatch and dispatch.
package app.async;

import app.coroutine.ExecutionContext;

public interface Dispatcher {
    boolean needsDispatch();

    void dispatch(ExecutionContext context, Runnable block);
}
