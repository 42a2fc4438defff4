package app.popup;

import com.canhub.cropper.CropImageView;
import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;
import app.coroutine.SuspendContinuation;
import app.functions.TwoArgFunction;
import app.lambdas.SuspendBlock;
import app.runtime.VoidResult;
import app.scopes.TaskScope;
import app.util.ResultChecks;

/**
 * Coroutine block that returns the cropped image from the activity's crop view.
 */
public final class GetCroppedImage extends SuspendBlock implements TwoArgFunction {
    public final CaptureActivity this$0;

    public GetCroppedImage(CaptureActivity captureActivity, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = captureActivity;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new GetCroppedImage(this.this$0, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((GetCroppedImage) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        CaptureActivity captureActivity = this.this$0;
        CropImageView cropView = captureActivity.cropView;
        if (cropView != null) {
            // The result of CropImageView.c becomes the value of the block.
            return CropImageView.c(cropView);
        }
        // An unset cropView always ends in an exception, never in a null result.
        Preconditions.throwUninitializedProperty("cropView");
        throw null;
    }
}
