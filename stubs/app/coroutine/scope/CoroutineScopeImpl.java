// Stand-in for kotlinx's ContextScope under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.coroutine.scope;

import app.coroutine.CoroutineContext;
import app.coroutine.job.ScopeOwner;

public final class CoroutineScopeImpl implements ScopeOwner {
    public final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
