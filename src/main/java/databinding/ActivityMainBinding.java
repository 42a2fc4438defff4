/*
 * Holds twenty-three views of the main screen in final fields that the constructor sets once, with
 * no lookup. Many arguments share a type: eleven MaterialButtons, four TextViews, three
 * FrameLayouts and three LinearLayouts. The compiler therefore cannot catch two swapped arguments
 * of the same type. The caller must pass them exactly in parameter order, which is also field
 * order.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_main, in the order MainActivity passes them.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final LinearLayout adFrame;
    /**
     * addCaptureButton is typed as a LinearLayout, not a button, so only View-level calls apply to
     * it.
     */
    public final LinearLayout addCaptureButton;
    public final MaterialButton btSettings;
    public final MaterialButton clipboard;
    /**
     * The four clipboard fields have three different types. Only clipboardSupportAnim and
     * clipboardSupportRoot, both FrameLayouts, could be swapped at the call site without a compile
     * error.
     */
    public final TextView clipboardOk;
    public final TextInputLayout clipboardSupport;
    public final FrameLayout clipboardSupportAnim;
    public final FrameLayout clipboardSupportRoot;
    /**
     * helpButton11 and helpButton4 are separate buttons of the same type, so their argument order
     * alone decides which field holds which.
     */
    public final MaterialButton helpButton11;
    public final MaterialButton helpButton4;
    public final MaterialButton history;
    public final MaterialButton pickerImage;
    public final LinearLayout premiumRoot;
    public final TextView privacy;
    public final MaterialButton removeAd;
    public final TextView removeadDetail;
    public final MaterialButton rewardedAds;
    public final MaterialButton showHelp;
    public final FrameLayout splash;
    public final MaterialButton subsManagement;
    public final MaterialButton takePicture;
    public final TextView termsOfService;

    /**
     * No argument is checked for null, so a missing view fails only when its field is first used.
     */
    public ActivityMainBinding(ConstraintLayout root, LinearLayout adFrame, LinearLayout addCaptureButton,
                               MaterialButton btSettings, MaterialButton clipboard, TextView clipboardOk,
                               TextInputLayout clipboardSupport, FrameLayout clipboardSupportAnim,
                               FrameLayout clipboardSupportRoot, MaterialButton helpButton11,
                               MaterialButton helpButton4, MaterialButton history, MaterialButton pickerImage,
                               LinearLayout premiumRoot, TextView privacy, MaterialButton removeAd,
                               TextView removeadDetail, MaterialButton rewardedAds, MaterialButton showHelp,
                               FrameLayout splash, MaterialButton subsManagement, MaterialButton takePicture,
                               TextView termsOfService) {
        this.root = root;
        this.adFrame = adFrame;
        this.addCaptureButton = addCaptureButton;
        this.btSettings = btSettings;
        this.clipboard = clipboard;
        this.clipboardOk = clipboardOk;
        this.clipboardSupport = clipboardSupport;
        this.clipboardSupportAnim = clipboardSupportAnim;
        this.clipboardSupportRoot = clipboardSupportRoot;
        this.helpButton11 = helpButton11;
        this.helpButton4 = helpButton4;
        this.history = history;
        this.pickerImage = pickerImage;
        this.premiumRoot = premiumRoot;
        this.privacy = privacy;
        this.removeAd = removeAd;
        this.removeadDetail = removeadDetail;
        this.rewardedAds = rewardedAds;
        this.showHelp = showHelp;
        this.splash = splash;
        this.subsManagement = subsManagement;
        this.takePicture = takePicture;
        this.termsOfService = termsOfService;
    }
}
