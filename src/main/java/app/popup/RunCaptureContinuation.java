/*
 * Continuation for the suspending CaptureActivity.Companion.cropAndSaveScreenshot: each resume
 * stores the result, sets the sign bit of label and calls that function again with this same
 * continuation.
 */
package app.popup;

import com.dradevo.allpopup.CaptureActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunCaptureContinuation extends ContinuationImpl {
    public final CaptureActivity activity;
    public int label;
    public Object result;
    public CaptureActivity owner;

    public RunCaptureContinuation(CaptureActivity captureActivity, Continuation continuation) {
        super(continuation);
        this.activity = captureActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CaptureActivity.Companion.cropAndSaveScreenshot(this.activity, this);
    }
}
