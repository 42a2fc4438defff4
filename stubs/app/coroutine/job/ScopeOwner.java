// Stand-in for kotlinx's CoroutineScope under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.coroutine.job;

import app.coroutine.CoroutineContext;

public interface ScopeOwner {
    CoroutineContext getCoroutineContext();
}
