package app.popup;

import com.dradevo.allpopup.CaptureActivity;

import app.coroutine.Resumable;
import app.coroutine.internal.ContinuationBlock;

public final class RunCaptureContinuation extends ContinuationBlock {
    public final CaptureActivity activity;
    public int label;
    public Object result;
    public CaptureActivity owner;

    public RunCaptureContinuation(CaptureActivity captureActivity, Resumable continuation) {
        super(continuation);
        this.activity = captureActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the top bit of label is set before re-entering runCapture with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return CaptureActivity.runCapture(this.activity, this);
    }
}
