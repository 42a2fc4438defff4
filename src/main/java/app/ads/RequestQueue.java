package app.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

// The view binding of activity_finish (FinishActivity, ClickHandler). The first commit also merged
// Volley's RequestQueue, a second Volley copy, a Crashlytics session builder and a Dagger component
// into this class; nothing in the app reached those roles, so only the binding is kept.
@SuppressWarnings({"WeakerAccess", "unused"})
public final class RequestQueue
{
    // Untyped, as in the first commit; readers cast on read.
    public Object root, adRoot, bitmapRoot, bitmapView, bitmapViewPremium, bottomRoot, btExit, btSave, btSaveHistory, btShare, textview;

    // Holds eleven views in parameter order, from rootLayout to textView.
    public RequestQueue(FrameLayout rootLayout, LinearLayout contentLayout, FrameLayout frameLayout, ImageView firstImage,
            ImageView secondImage, LinearLayout buttonLayout, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, TextView textView)
    {
        this.root = rootLayout;
        this.adRoot = contentLayout;
        this.bitmapRoot = frameLayout;
        this.bitmapView = firstImage;
        this.bitmapViewPremium = secondImage;
        this.bottomRoot = buttonLayout;
        this.btExit = firstButton;
        this.btSave = secondButton;
        this.btSaveHistory = thirdButton;
        this.btShare = fourthButton;
        this.textview = textView;
    }
}
