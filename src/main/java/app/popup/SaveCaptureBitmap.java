package app.popup;

import android.graphics.Bitmap;

import com.dradevo.allpopup.CaptureActivity;
import com.dradevo.allpopup.PopupService;

import app.codec.Preconditions;
import app.coroutine.SuspendContinuation;
import app.functions.TwoArgFunction;
import app.lambdas.SuspendBlock;
import app.popup2.PopupAdsManager;
import app.runtime.VoidResult;
import app.scopes.TaskScope;
import app.util.CacheConfig;
import app.util.ImageFiles;
import app.util.ResultChecks;

/**
 * Coroutine block that saves the captured bitmap to a file and then starts the popup service.
 */
public final class SaveCaptureBitmap extends SuspendBlock implements TwoArgFunction {
    public final CaptureActivity this$0;
    public final Bitmap $bitmap;
    public final String $format;

    public SaveCaptureBitmap(CaptureActivity captureActivity, Bitmap bitmap, String str, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = captureActivity;
        this.$bitmap = bitmap;
        this.$format = str;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        CaptureActivity captureActivity = this.this$0;
        return new SaveCaptureBitmap(captureActivity, this.$bitmap, this.$format, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // A fresh block is built for the given continuation before running, so each call runs with
        // its own state.
        return ((SaveCaptureBitmap) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any work is done.
        ResultChecks.throwOnFailure(obj);
        CaptureActivity captureActivity = this.this$0;
        Bitmap bitmap = this.$bitmap;
        // Any format other than "jpg" passes true to saveBitmap.
        boolean notJpg = true;
        if (Preconditions.areEqual(this.$format, "jpg")) {
            notJpg = false;
        }
        // The value saveBitmap returns becomes cacheDir. The name is cleared and caching turned
        // off before the popup service starts, so the service starts with these values.
        CacheConfig.cacheDir = ImageFiles.saveBitmap(captureActivity, bitmap, notJpg);
        CacheConfig.cacheName = null;
        CacheConfig.enabled = false;
        String str = PopupService.outlinePrefKey;
        PopupAdsManager.startPopupService(captureActivity);
        return VoidResult.INSTANCE;
    }
}
