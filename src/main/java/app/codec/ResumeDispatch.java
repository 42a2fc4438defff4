/*
 * Resumes a Resumable with a result in one of three ways: through its Dispatcher, by queueing it
 * on the thread's EventLoop, or by running it at once on the current thread. Only a
 * DispatchedResumable gets this choice; any other Resumable is resumed directly. The immediate
 * path first checks the context's job for cancellation. It then switches the thread context around
 * the delegate call and restores it afterwards, and finally drains the event loop.
 */
package app.codec;

import app.async.Dispatcher;
import app.async.EventLoop;
import app.async.EventLoopHolder;
import app.async.FailedResult;
import app.async.ResultWithCallback;
import app.async.UndispatchedTask;
import app.async.WorkHandle;
import app.async.WorkHandleBase;
import app.common.Marker;
import app.concurrency.DispatchedResumable;
import app.coroutine.ExecutionContext;
import app.coroutine.Resumable;
import app.function.OneArgFunction;
import app.result.ResultUtils;
import app.util.ContextSupport;
import app.util.ResultFactory;

import com.google.android.gms.internal.ads.j41;

import java.util.concurrent.CancellationException;

public abstract class ResumeDispatch {

    public static final Marker UNDEFINED = new Marker("UNDEFINED");

    public static final Marker REUSABLE_CLAIMED = new Marker("REUSABLE_CLAIMED");

    public static final void dispatchResume(Resumable continuation, Object result, OneArgFunction onCancellation) {
        Object state;
        if (continuation instanceof DispatchedResumable) {
            DispatchedResumable dispatched = (DispatchedResumable) continuation;
            // A successful result is stored as it is, or wrapped with onCancellation in a
            // ResultWithCallback; a failure becomes a FailedResult with false.
            Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure == null) {
                if (onCancellation != null) {
                    state = new ResultWithCallback(result, onCancellation);
                } else {
                    state = result;
                }
            } else {
                state = new FailedResult(failure, false);
            }
            Resumable delegate = dispatched.delegate;
            dispatched.getContext();
            Dispatcher dispatcher = dispatched.dispatcher;
            // On both hand-off paths, pendingState and resumeMode 1 are written before the
            // resumable is dispatched or enqueued, so they are already set when it leaves this
            // method.
            if (dispatcher.needsDispatch()) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = EventLoopHolder.current();
            // When an unconfined loop is already active on this thread, the resumable is queued on
            // that loop instead of being run here.
            if (eventLoop.isUnconfinedActive()) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                eventLoop.enqueue(dispatched);
                return;
            }
            // The use count is raised before running and lowered on every exit: after normal
            // completion, after handleFatalException returns, or just before rethrowing if
            // handleFatalException itself throws.
            eventLoop.incrementUseCount(true);
            try {
                // If the element fetched with j41.O is a job that is no longer active, the state
                // goes to cancelCompletedResult and the resumable is resumed with a failure
                // carrying that CancellationException.
                WorkHandle job = (WorkHandle) dispatched.getContext().get(j41.O);
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = ((WorkHandleBase) job).getCancellationException();
                    dispatched.cancelCompletedResult(state, cancellation);
                    dispatched.resumeWith(ResultFactory.failure(cancellation));
                } else {
                    Object element = dispatched.contextElement;
                    ExecutionContext context = delegate.getContext();
                    // The thread context changes only when updateThreadContext returns something
                    // other than NO_CHANGE. finally restores it unless an UndispatchedTask exists
                    // and its clearContext returns false.
                    Object oldValue = ThreadContextHelper.updateThreadContext(context, element);
                    UndispatchedTask undispatched = oldValue != ThreadContextHelper.NO_CHANGE ? ContextSupport.prepareUndispatched(delegate, context, oldValue) : null;
                    try {
                        // The delegate receives the original result, not the wrapped state built
                        // above.
                        delegate.resumeWith(result);
                    } finally {
                        if (undispatched == null || undispatched.clearContext()) {
                            ThreadContextHelper.restoreThreadContext(context, oldValue);
                        }
                    }
                }
                // Runs queued event-loop tasks until processNext returns false.
                do {
                } while (eventLoop.processNext());
            } catch (Throwable error) {
                try {
                    dispatched.handleFatalException(error, null);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount(true);
            return;
        }
        // A resumable that is not a DispatchedResumable is resumed directly with the result, and
        // onCancellation is not used.
        continuation.resumeWith(result);
    }
}
