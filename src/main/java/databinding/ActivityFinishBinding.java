/*
 * Collects the finish screen's views into public fields and does nothing else: the constructor
 * copies its eleven arguments by position, with no lookup or check. The caller must pass the views
 * in the declared order. Several arguments share a type, so a swapped pair still compiles and
 * leaves a field holding the wrong view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

// The view binding of activity_finish (FinishActivity, ClickHandler).
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ActivityFinishBinding
{
    // These fields are neither final nor checked for null, so any holder can replace or clear a
    // view after construction.
    public FrameLayout root;
    public LinearLayout adRoot;
    public FrameLayout bitmapRoot;
    public ImageView bitmapView, bitmapViewPremium;
    public LinearLayout bottomRoot;
    public MaterialButton btExit, btSave, btSaveHistory, btShare;
    public TextView textview;

    // Holds eleven views in parameter order, from rootLayout to textView.
    public ActivityFinishBinding(FrameLayout rootLayout, LinearLayout contentLayout, FrameLayout frameLayout, ImageView firstImage,
            ImageView secondImage, LinearLayout buttonLayout, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, TextView textView)
    {
        this.root = rootLayout;
        this.adRoot = contentLayout;
        this.bitmapRoot = frameLayout;
        this.bitmapView = firstImage;
        this.bitmapViewPremium = secondImage;
        this.bottomRoot = buttonLayout;
        // The buttons bind in order: the first to btExit, the second to btSave, the third to
        // btSaveHistory and the fourth to btShare.
        this.btExit = firstButton;
        this.btSave = secondButton;
        this.btSaveHistory = thirdButton;
        this.btShare = fourthButton;
        this.textview = textView;
    }
}
