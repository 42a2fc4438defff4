// Stand-in for a kotlinx-coroutines internal under the app.flow package: a block run under a Mutex.
package app.flow;

import app.coroutine.ContinuationHandle;

public abstract class GuardedOperation {
    public abstract Object run(ContinuationHandle completion);
}
