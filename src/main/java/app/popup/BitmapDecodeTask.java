/*
 * Coroutine body that loads the capture activity's shared image file at reduced size and feeds the
 * bitmap to the activity's text recognition processor. The file is read twice: a bounds-only pass
 * picks a power-of-two sample size, then a full decode uses it.
 */
package app.popup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class BitmapDecodeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CaptureActivity activity;

    public BitmapDecodeTask(CaptureActivity captureActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = captureActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapDecodeTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task and runs its body at once on the calling thread; the body never
        // suspends, so Unit is returned.
        BitmapDecodeTask task = (BitmapDecodeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            CaptureActivity captureActivity = this.activity;
            File file = captureActivity.mShareImageFile;
            if (file != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                InputStream stream = new FileInputStream(file);
                int sampleSize = 1;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(stream, null, options);
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                // Only images wider or taller than 1280 are subsampled. For 4000x3000 the halves
                // are 2000x1500, and both are at least 1280 at sample 1, so the sample doubles to
                // 2. Then 750 is below 1280 and the loop stops, giving a 2000x1500 bitmap. For
                // 3000x1000 the half height of 500 is already below 1280, so the sample stays 1.
                if (outHeight > 1280 || outWidth > 1280) {
                    int halfHeight = outHeight / 2;
                    int halfWidth = outWidth / 2;
                    while (halfHeight / sampleSize >= 1280 && halfWidth / sampleSize >= 1280) {
                        sampleSize *= 2;
                    }
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                // The bounds pass consumed the first stream, so a second one is opened for the
                // real decode.
                stream.close();
                InputStream stream2 = new FileInputStream(file);
                Bitmap bitmap = BitmapFactory.decodeStream(stream2, null, options);
                stream2.close();
                Preconditions.checkNotNull(bitmap);
                TextRecognitionProcessor processor = captureActivity.textRecognitionProcessor;
                if (processor == null) {
                    Preconditions.throwUninitializedPropertyAccessException("textRecognitionProcessor");
                    throw null;
                }
                processor.process(bitmap);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure, including an IOException from opening the file, propagates to the
            // coroutine unchanged.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked stream exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
