/*
 * Suspension frame for GuardedOperation.run. lock and flowState keep their values across
 * suspension, and a resume stores the result, sets the sign bit of label and calls run again with
 * this frame.
 */
package app.flow;

import app.coroutine.ContinuationHandle;
import continuation.BaseContinuation;
import sync.LockHandle;

public final class RetryContinuation extends BaseContinuation {

    public LockHandle lock;
    public int label;
    public final GuardedOperation outer;
    public GuardedOperation flowState;
    public Object result;

    public RetryContinuation(GuardedOperation outer, ContinuationHandle completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(this);
    }

}
