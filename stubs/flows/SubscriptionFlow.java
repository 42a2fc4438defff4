// Stand-in for a kotlinx-coroutines shape under a renamed package (onSubscription): runs the action with the collector, then collects upstream.
package flows;

import app.coroutine.ContinuationHandle;
import kotlin.jvm.functions.Function2;

public final class SubscriptionFlow implements DataFlow {
    public final Function2 action;
    public final DataFlow upstream;

    public SubscriptionFlow(Function2 action, DataFlow upstream) {
        this.action = action;
        this.upstream = upstream;
    }

    @Override
    public Object collect(DataCollector collector, ContinuationHandle completion) {
        // Unlike onSubscription, a suspended action is not awaited before collecting.
        action.invoke(collector, completion);
        return upstream.collect(collector, completion);
    }
}
