/*
 * Click handler for two toggle labels in CaptureActivity, its behavior chosen by which constructor
 * built it: mode 0 switches between the crop overlay and the recognized-text scroll view, mode 1
 * flips the crop view's auto zoom. In both, the clicked label's color shows the new state,
 * point_color when the text view or auto zoom is on and content_text_color when off. Each use of
 * cropView or textScrollView rereads the activity field, and a null value ends in an exception.
 */
package app.popup;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.codec.Preconditions;
import app.dialogs.PrefsClickListener;
import com.canhub.cropper.CropImageView;
import com.dradevo.allpopup.CaptureActivity;
import com.dradevo.allpopup.R;

public final class CaptureClickListener implements View.OnClickListener {
    public final int mode;
    public final TextView textView;
    public final CaptureActivity activity;

    /**
     * Argument order alone selects the mode: (activity, TextView) gives mode 1.
     */
    public CaptureClickListener(CaptureActivity activity, TextView tv) {
        mode = 1;
        this.activity = activity;
        textView = tv;
    }

    /**
     * (TextView, activity) gives mode 0.
     */
    public CaptureClickListener(TextView tv, CaptureActivity activityCapture) {
        mode = 0;
        textView = tv;
        activity = activityCapture;
    }

    public final void onClick(View v) {
        int textRecog;
        switch (mode) {
            case 0:
                TextView tv = textView;
                Preconditions.checkParameterNotNull("this$0", activity);
                View scrollView = activity.textScrollView;
                if (scrollView == null) {
                    Preconditions.throwUninitialized("textScrollView");
                    throw null;
                }
                // A visible scroll view means recognized text is showing, so this branch returns
                // to cropping: overlay on, scroll view gone, label in the normal text color.
                if (scrollView.getVisibility() == View.VISIBLE) {
                    CropImageView cropView = activity.cropView;
                    if (cropView == null) {
                        Preconditions.throwUninitialized("cropView");
                        throw null;
                    }
                    cropView.setShowCropOverlay(true);
                    View scrollView2 = activity.textScrollView;
                    if (scrollView2 == null) {
                        Preconditions.throwUninitialized("textScrollView");
                        throw null;
                    }
                    scrollView2.setVisibility(View.GONE);
                    textRecog = activity.getColor(R.color.content_text_color);
                } else {
                    CropImageView cropView2 = activity.cropView;
                    if (cropView2 == null) {
                        Preconditions.throwUninitialized("cropView");
                        throw null;
                    }
                    cropView2.setShowCropOverlay(false);
                    View scrollView3 = activity.textScrollView;
                    if (scrollView3 == null) {
                        Preconditions.throwUninitialized("textScrollView");
                        throw null;
                    }
                    scrollView3.setVisibility(View.VISIBLE);
                    // Opens the default shared preferences file by name, the same file
                    // PreferenceManager.getDefaultSharedPreferences uses.
                    SharedPreferences prefs = activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), 0);
                    boolean showTextRecogHelp = prefs.getBoolean("text_recog_help", true);
                    // The help dialog appears each time the text view opens while text_recog_help
                    // is true, which is also the value when the key is absent.
                    if (showTextRecogHelp) {
                        // setCancelable(false) blocks back and outside taps, so the OK button,
                        // handled by PrefsClickListener with these prefs and 1, closes the dialog.
                        new AlertDialog.Builder(activity).setTitle(R.string.text_recognition_help_title).setView(R.layout.dialog_text_recog).setCancelable(false).setPositiveButton(android.R.string.ok,
                                new PrefsClickListener(prefs, 1)).show();
                    }
                    textRecog = activity.getColor(R.color.point_color);
                }
                // The color is set after either branch, so the label matches the view that was
                // just made visible.
                tv.setTextColor(textRecog);
                break;
            default:
                Preconditions.checkParameterNotNull("this$0", activity);
                CaptureActivity captureActivity = activity;
                CropImageView cropView3 = captureActivity.cropView;
                if (cropView3 != null) {
                    // Toggles auto zoom by writing the negation of its current value.
                    cropView3.setAutoZoomEnabled(!cropView3.isAutoZoomEnabled());
                    TextView tv2 = textView;
                    CropImageView cropView4 = captureActivity.cropView;
                    if (cropView4 == null) {
                        Preconditions.throwUninitialized("cropView");
                        throw null;
                    }
                    // Auto zoom is read back after the toggle, so the color shows the new state;
                    // off before the click becomes on and the label turns point_color.
                    tv2.setTextColor(cropView4.isAutoZoomEnabled() ? captureActivity.getColor(R.color.point_color) : captureActivity.getColor(R.color.content_text_color));
                    break;
                } else {
                    Preconditions.throwUninitialized("cropView");
                    throw null;
                }
        }
    }
}
