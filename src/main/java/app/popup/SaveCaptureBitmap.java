/*
 * Coroutine body that saves the captured bitmap and records the returned value in CacheConfig. It
 * clears the cache name and flag, starts the popup service and closes the activity. invoke builds
 * a fresh instance through create for each call and runs it with Unit.
 */
package app.popup;

import android.graphics.Bitmap;

import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.popup2.PopupAdsManager;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.util.CacheConfig;
import app.util.ImageFiles;
import kotlin.ResultKt;

public final class SaveCaptureBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureActivity this$0;
    public final Bitmap $bitmap;
    public final String $format;

    public SaveCaptureBitmap(CaptureActivity captureActivity, Bitmap bitmap, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = captureActivity;
        this.$bitmap = bitmap;
        this.$format = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CaptureActivity captureActivity = this.this$0;
        return new SaveCaptureBitmap(captureActivity, this.$bitmap, this.$format, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCaptureBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CaptureActivity captureActivity = this.this$0;
        Bitmap bitmap = this.$bitmap;
        // Any format other than "jpg" or "jpeg" passes true to saveBitmap.
        boolean notJpg = true;
        // For example, "png" passes true and "jpg" passes false; the comparison is case-sensitive,
        // so "JPG" passes true.
        if (Preconditions.areEqual(this.$format, "jpg") || Preconditions.areEqual(this.$format, "jpeg")) {
            notJpg = false;
        }
        // CacheConfig is updated before the popup service is started.
        CacheConfig.cacheDir = ImageFiles.saveBitmap(captureActivity, bitmap, notJpg);
        CacheConfig.cacheName = null;
        CacheConfig.enabled = false;
        PopupAdsManager.startPopupService(captureActivity);
        // The activity is closed only after the save has returned and the service has been
        // started.
        captureActivity.finish();
        return Unit.INSTANCE;
    }
}
