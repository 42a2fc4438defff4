// Stand-in for a kotlinx-coroutines shape under a renamed package (onEach): runs the action on each value, then passes it on.
package flows;

import app.coroutine.ContinuationHandle;
import kotlin.jvm.functions.Function2;

public final class EachFlow implements DataFlow {
    public final DataFlow upstream;
    public final Function2 action;

    public EachFlow(DataFlow upstream, Function2 action) {
        this.upstream = upstream;
        this.action = action;
    }

    @Override
    public Object collect(DataCollector collector, ContinuationHandle completion) {
        return upstream.collect((value, c) -> {
            // Unlike onEach, a suspended action is not awaited before emit.
            action.invoke(value, c);
            return collector.emit(value, c);
        }, completion);
    }
}
