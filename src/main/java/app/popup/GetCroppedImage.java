/*
 * Coroutine body that returns the activity's crop result as a bitmap, requested with zero width
 * and height and the RESIZE_INSIDE option. invoke builds a fresh instance through create for each
 * call and runs it with Unit. If the activity's cropView was never set, it throws through
 * Preconditions instead of returning.
 */
package app.popup;

import com.canhub.cropper.CropImageView;
import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class GetCroppedImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureActivity this$0;

    public GetCroppedImage(CaptureActivity captureActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = captureActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetCroppedImage(this.this$0, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GetCroppedImage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CaptureActivity captureActivity = this.this$0;
        CropImageView cropView = captureActivity.cropView;
        if (cropView != null) {
            return cropView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
        }
        Preconditions.throwUninitializedProperty("cropView");
        throw null;
    }
}
