/*
 * Reacts to system UI visibility changes in CaptureActivity by scheduling a reapplication of the
 * window's visibility flags.
 */
package app.popup;

import android.view.View;

import app.codec.Preconditions;
import com.dradevo.allpopup.CaptureActivity;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final CaptureActivity activity;
    public UiVisibilityListener(CaptureActivity activity) { this.activity = activity; }
    public final void onSystemUiVisibilityChange(int visibility) {
        Preconditions.checkParameterNotNull("this$0", activity);
        // Only when bit 4 is clear and a screenshot or share file exists does it post action 3 to
        // run 2 seconds later.
        if ((visibility & 4) == 0 && (activity.screenshotBitmap != null || activity.mShareImageFile != null)) {
            activity.handler.postDelayed(new CaptureActionRunnable(activity, 3), 2000L);
        }
    }
}
