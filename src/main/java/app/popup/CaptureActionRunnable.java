/*
 * Single Runnable that carries one of several CaptureActivity operations, selected by action, so
 * each can be posted to the activity's handler, as UiVisibilityListener does with action 3.
 * Actions 0 to 6 have their own branches and any other value releases the activity's resources.
 */
package app.popup;

import android.media.projection.MediaProjection;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.codec.Preconditions;
import com.dradevo.allpopup.CaptureActivity;
import com.dradevo.allpopup.R;

public final class CaptureActionRunnable implements Runnable {
    public final int action;
    public final CaptureActivity activity;

    public CaptureActionRunnable(CaptureActivity activityCapture, int action) {
        this.action = action;
        this.activity = activityCapture;
    }

    public final void run() {
        switch (action) {
            case 0:
                Preconditions.checkParameterNotNull("this$0", activity);
                MediaProjection mediaProjection = activity.mediaProjection;
                // The projection may not have been started yet, so stop is skipped when the field
                // is null.
                if (mediaProjection != null) {
                    mediaProjection.stop();
                }
                break;
            case 1:
                Preconditions.checkParameterNotNull("this$0", activity);
                // Restarts projection with the result code and data kept on the CaptureActivity
                // companion, passing true as the third argument.
                activity.startMediaProjection(CaptureActivity.Companion.getProjectionResultCode(), CaptureActivity.Companion.getProjectionData(), true);
                break;
            case 2:
                Preconditions.checkParameterNotNull("this$0", activity);
                activity.startCapturing();
                break;
            case 3:
                View decorView = activity.getWindow().getDecorView();
                Preconditions.checkValueNotNull("window.decorView", decorView);
                // The flag value is passed as a literal; UiVisibilityListener schedules this
                // branch 2 seconds after a visibility change in which bit 4 is clear.
                decorView.setSystemUiVisibility(3846);
                break;
            case 4:
                Preconditions.checkParameterNotNull("this$0", activity);
                // Recovery path for a running projection that produced no screenshot:
                // captureStarted is set before releaseResources, and capturing then starts again.
                if (activity.screenshotBitmap == null && activity.mediaProjection != null) {
                    Log.i(CaptureActivity.logTag, "No captureBitmap!");
                    activity.captureStarted = true;
                    activity.releaseResources();
                    activity.startCapturing();
                }
                break;
            case 5:
                // The view is used without a null check, so the current layout must contain
                // bt_text_recognition when this runs.
                TextView textView = (TextView) activity.findViewById(R.id.bt_text_recognition);
                textView.setEnabled(true);
                textView.setTextColor(activity.getColor(R.color.content_text_color));
                break;
            case 6:
                Preconditions.checkParameterNotNull("this$0", activity);
                activity.setupCaptureUi();
                break;
            default:
                // Any action below 0 or above 6 ends here.
                Preconditions.checkParameterNotNull("this$0", activity);
                activity.releaseResources();
                break;
        }
    }
}
