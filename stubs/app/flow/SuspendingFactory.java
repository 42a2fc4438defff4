// Stand-in for a kotlinx-coroutines internal under the app.flow package: a suspending factory (create).
package app.flow;

import app.coroutine.ContinuationHandle;

public interface SuspendingFactory {
    Object create(ContinuationHandle completion);
}
