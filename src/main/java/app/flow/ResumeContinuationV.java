/*
 * Suspension frame for ButtonListener.collect. On resume it stores the result, sets the sign bit
 * of state and re-enters collect with itself, so collect can tell a resumed frame from a fresh
 * call.
 */
package app.flow;

import app.coroutine.ContinuationHandle;
import continuation.BaseContinuation;
import flows.DataCollector;

public final class ResumeContinuationV extends BaseContinuation {

    public Object result;
    public int state;
    public final ButtonListener owner;

    public ResumeContinuationV(ButtonListener owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect((DataCollector) null, this);
    }

}
