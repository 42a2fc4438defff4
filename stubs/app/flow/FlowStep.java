// Stand-in for a kotlinx-coroutines internal under the app.flow package: the on-each block of ScopedChannelHolder (it has nothing to do here).
package app.flow;

import app.coroutine.ContinuationHandle;
import lang.UnitValue;

public final class FlowStep implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ScopedChannelHolder holder;
    public final ContinuationHandle completion;

    public FlowStep(int kind, ScopedChannelHolder holder, ContinuationHandle completion) {
        this.kind = kind;
        this.holder = holder;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
