// Stand-in for a kotlin-stdlib shape under a renamed package: joins kotlin's ContinuationImpl (invokeSuspend is the body).
package continuation;

import app.coroutine.ContinuationHandle;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationHandle<Object> {
    public BaseContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
