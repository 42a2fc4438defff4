// Stand-in for a kotlinx-coroutines shape under a renamed package (launchIn): the flow and scope of a launch; state holds its job (none runs here).
package launch;

import flows.DataFlow;
import scope.CoroutineScopeHandle;

public final class ScopedLaunch {
    public final DataFlow flow;
    public final CoroutineScopeHandle scope;
    public Object state;

    public ScopedLaunch(DataFlow flow, CoroutineScopeHandle scope) {
        this.flow = flow;
        this.scope = scope;
    }
}
