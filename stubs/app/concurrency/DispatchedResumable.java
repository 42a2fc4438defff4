// Stand-in for a shrunk kotlinx-coroutines internal (DispatchedContinuation) under the name the shrunk code uses: only the members ResumeDispatch reads and calls.
package app.concurrency;

import app.async.Dispatcher;
import app.coroutine.Resumable;

public abstract class DispatchedResumable implements Resumable, Runnable {
    public final Dispatcher dispatcher;
    public final Resumable delegate;
    public Object pendingState;
    public int resumeMode;
    public Object contextElement;

    public DispatchedResumable(Dispatcher dispatcher, Resumable delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    public abstract void cancelCompletedResult(Object state, Throwable cause);

    public abstract void handleFatalException(Throwable exception, Throwable finallyException);
}
