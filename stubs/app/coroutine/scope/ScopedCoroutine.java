// Stand-in for kotlinx's ScopeCoroutine under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.coroutine.scope;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;

public class ScopedCoroutine implements Continuation {
    public final Continuation uCont;
    public final CoroutineContext context;

    public ScopedCoroutine(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
