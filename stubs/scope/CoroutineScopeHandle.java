// Stand-in for a kotlinx-coroutines shape under a renamed package (CoroutineScope): its context.
package scope;

import app.coroutine.ContextHandle;

public interface CoroutineScopeHandle {
    ContextHandle getScopeContext();
}
