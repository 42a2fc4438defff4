/*
 * When a screen capture projection stops, logs it and posts a CaptureActionRunnable with kind 7 to
 * the capture activity's background handler, so the follow-up runs on that thread, not the
 * caller's.
 */
package app.popup;

import android.media.projection.MediaProjection;
import android.os.Handler;
import android.util.Log;

import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;

public final class ProjectionStopCallback extends MediaProjection.Callback {

    public static final int STATE_IDLE = 0;
    public final CaptureActivity activity;

    public ProjectionStopCallback(CaptureActivity captureActivity) {
        this.activity = captureActivity;
    }

    @Override
    public void onStop() {
        String str = CaptureActivity.logTag;
        Log.i(str, "stopping projection.");
        CaptureActivity captureActivity = this.activity;
        Handler handler = captureActivity.backgroundHandler;
        Preconditions.checkNotNull(handler);
        handler.post(new CaptureActionRunnable(captureActivity, 7));
    }
}
