// Stand-in for a kotlinx-coroutines internal under the app.flow package: the on-subscription block of ScopedChannelHolder (it has nothing to do here).
package app.flow;

import app.coroutine.ContinuationHandle;
import lang.UnitValue;

public final class SubscribeAction implements kotlin.jvm.functions.Function2 {
    public final ScopedChannelHolder holder;
    public final ContinuationHandle completion;

    public SubscribeAction(ScopedChannelHolder holder, ContinuationHandle completion) {
        this.holder = holder;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
