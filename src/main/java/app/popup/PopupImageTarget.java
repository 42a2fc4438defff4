package app.popup;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

import java.util.WeakHashMap;

/**
 * Target for a loaded popup image: it puts the drawable into the item's image view and shows the
 * resize help guide on first use.
 */
public final class PopupImageTarget extends w3.c_2 {
    public final PopupItem item;
    public final PopupService service;

    public PopupImageTarget(PopupItem item, PopupService service) {
        this.item = item;
        this.service = service;
    }

    @Override
    public void i(Object obj) {
        Drawable resource = (Drawable) obj;
        item.getImageView().setImageDrawable(resource);

        SharedPreferences mPref = service.mPref;
        // The flag is written only once the guide is posted. A view not yet laid out hands both
        // the guide and the flag to the layout listener.
        if (!mPref.getBoolean("help_guide_shown", false)) {
            View target = item.getImageView();
            WeakHashMap weakHashMap = l0.s0_2.a;
            if (l0.e0_2.c(target) && !target.isLayoutRequested()) {
                PopupService.postRunnable(R.drawable.help, R.string.resize, target, service, item);
                mPref.edit().putBoolean("help_guide_shown", true).apply();
            } else {
                // Show the guide once the view has been laid out
                target.addOnLayoutChangeListener(new HelpGuideLayoutListener(service, item, mPref, 0));
            }
        }

        // Only drawables of type s3.c_2 get start(); other drawables are shown as they are.
        if (resource instanceof s3.c_2) {
            s3.c_2 drawable = (s3.c_2) resource;
            drawable.start();
        }
    }

    @Override
    public void h(Drawable drawable) {
    }
}
