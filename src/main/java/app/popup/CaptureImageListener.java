/*
 * Turns frames from a screen-capture ImageReader into a bitmap cropped to the CaptureActivity's
 * screen size. A frame is used only while screenshotBitmap is null, and it is kept only if it
 * differs from cachedBitmap, which is created as an ARGB bitmap of screen size when it is null. A
 * kept frame is stored and two CaptureActionRunnable tasks are posted: one on backgroundHandler at
 * once and one on handler after 500 ms. The image is closed on every path, and any Exception is
 * printed rather than thrown.
 */
package app.popup;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Log;

import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;
import kotlin.jdk7.AutoCloseableKt;

import java.nio.ByteBuffer;

public final class CaptureImageListener implements ImageReader.OnImageAvailableListener {
    public final CaptureActivity activity;

    public CaptureImageListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Preconditions.checkNotNullParameter("reader", reader);
        try {
            // acquireLatestImage skips older queued frames; a null result means no frame is ready,
            // and then nothing happens.
            Image image = reader.acquireLatestImage();
            if (image != null) {
                CaptureActivity context = activity;
                try {
                    if (context.screenshotBitmap == null) {
                        Image.Plane[] planes = image.getPlanes();
                        ByteBuffer buffer = planes[0].getBuffer();
                        int pixelStride = planes[0].getPixelStride();
                        // Row stride can exceed pixelStride times width. For example, width 1080,
                        // pixelStride 4 and rowStride 4352 give 32 bytes of rowPadding, so the
                        // source bitmap is 1080 + 8 = 1088 pixels wide and takes the buffer as is.
                        int rowPadding = planes[0].getRowStride() - (pixelStride * context.screenWidth);
                        Bitmap source = Bitmap.createBitmap(context.screenWidth + (rowPadding / pixelStride), context.screenHeight, Bitmap.Config.ARGB_8888);
                        source.copyPixelsFromBuffer(buffer);
                        // Crops the padding columns away, keeping the top-left screenWidth by
                        // screenHeight pixels.
                        Bitmap targetBitmap = Bitmap.createBitmap(source, 0, 0, context.screenWidth, context.screenHeight);
                        source.recycle();
                        Preconditions.checkNotNullExpressionValue("captureBitmap", targetBitmap);
                        if (context.cachedBitmap == null) {
                            context.cachedBitmap = Bitmap.createBitmap(context.screenWidth, context.screenHeight, Bitmap.Config.ARGB_8888);
                        }
                        Bitmap cached = context.cachedBitmap;
                        Preconditions.checkNotNull(cached);
                        // sameAs compares size, config and pixels; a frame identical to
                        // cachedBitmap is only logged and is not stored.
                        if (!cached.sameAs(targetBitmap)) {
                            context.screenshotBitmap = targetBitmap;
                            Handler handler = context.backgroundHandler;
                            Preconditions.checkNotNull(handler);
                            handler.post(new CaptureActionRunnable(context, 0));
                            context.handler.postDelayed(new CaptureActionRunnable(context, 6), 500);
                        } else {
                            Log.i(CaptureActivity.logTag, "empty bitmap!");
                        }
                    }
                } catch (Throwable error) {
                    // The inner catch closes the image with the original error attached before the
                    // error reaches the outer catch.
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        AutoCloseableKt.closeFinally(image, error);
                        throw rethrown;
                    }
                }
                // Closing the image on the normal path frees the reader to hand out further
                // frames.
                AutoCloseableKt.closeFinally(image, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
