/*
 * Collects upstream through a wrapping collector chosen by mode. Mode 0 uses a ButtonListener with
 * index, and any other mode uses a CountingCollector that shares a fresh CounterRef with index.
 * The result is COROUTINE_SUSPENDED when upstream suspends and Unit otherwise, so callers never
 * see upstream's own return value.
 */
package app.flow;

import app.coroutine.ContinuationHandle;
import flows.CountingCollector;
import flows.DataCollector;
import flows.DataFlow;
import intrinsics.SuspendState;
import lambdas.CounterRef;
import lang.UnitValue;

public final class SwitchingFlow implements DataFlow {

    public final int mode;
    public final DataFlow upstream;
    public final int index;

    public SwitchingFlow(DataFlow upstream, int index, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.index = index;
    }

    @Override
    public final Object collect(DataCollector collector, ContinuationHandle completion) {
        Object result = UnitValue.INSTANCE;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        switch(this.mode) {
            case 0:
                ButtonListener listener = new ButtonListener(collector, this.index, 1);
                Object outcome = this.upstream.collect(listener, completion);
                if(outcome != suspended) {
                    outcome = result;
                }

                return outcome;

            default:
                // A new counter per collect call keeps separate collections from sharing one
                // count.
                CounterRef counter = new CounterRef();
                CountingCollector counting = new CountingCollector(counter, this.index, collector);
                Object taken = this.upstream.collect(counting, completion);
                if (taken != suspended) {
                    taken = result;
                }

                return taken;
        }
    }

}
