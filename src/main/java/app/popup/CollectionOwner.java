/*
 * Awaits CaptureActivity.Companion.cropAndSaveScreenshot for the captured activity, then finishes.
 * create makes a new instance per launch holding only the activity, and invoke creates and runs it
 * immediately.
 */
package app.popup;

import com.dradevo.allpopup.CaptureActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block launched by the crop button (ActionClickListener kind 0): runs
 * CaptureActivity.cropAndSaveScreenshot, which suspends while the crop runs on the IO dispatcher.
 */
public final class CollectionOwner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureActivity activity;
    public int label;

    public CollectionOwner(CaptureActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectionOwner(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectionOwner) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs on both first entry and resume, so a failure delivered while cropAndSaveScreenshot
        // was suspended is rethrown here.
        ResultKt.throwOnFailure(obj);
        // label 0: first run; label 1: resumed after cropAndSaveScreenshot suspended.
        if (this.label == 0) {
            // Set before the call so that a resume skips straight to the end instead of cropping a
            // second time.
            this.label = 1;
            Object result = CaptureActivity.Companion.cropAndSaveScreenshot(this.activity, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
