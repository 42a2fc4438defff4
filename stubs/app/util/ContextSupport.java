// Stand-in for a shrunk kotlinx-coroutines internal (updateUndispatchedCompletion) under the name the shrunk code uses: no undispatched coroutine is tracked here, so there is none to prepare.
package app.util;

import app.async.UndispatchedTask;
import app.coroutine.ExecutionContext;
import app.coroutine.Resumable;

public final class ContextSupport {
    private ContextSupport() {
    }

    public static UndispatchedTask prepareUndispatched(Resumable continuation, ExecutionContext context, Object oldValue) {
        return null;
    }
}
