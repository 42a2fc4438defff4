/*
 * A Glide target that puts a loaded drawable into a popup item's image view. While
 * help_guide_shown is unset in the service's preferences, it shows the resize help guide, either
 * at once if the image view is already laid out or through a HelpGuideLayoutListener on the next
 * layout. GIF drawables are started after they are set.
 */
package app.popup;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

public final class PopupImageTarget extends CustomTarget<Drawable> {
    public final PopupItem item;
    public final PopupService service;

    public PopupImageTarget(PopupItem item, PopupService service) {
        this.item = item;
        this.service = service;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        item.getImageView().setImageDrawable(resource);

        SharedPreferences mPref = service.mPref;
        if (!mPref.getBoolean("help_guide_shown", false)) {
            View target = item.getImageView();
            // Both checks mean the view has current bounds to anchor the guide; otherwise the
            // guide waits for the next layout.
            if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested()) {
                PopupService.postRunnable(R.drawable.help, R.string.resize, target, service, item);
                mPref.edit().putBoolean("help_guide_shown", true).apply();
            } else {
                // Show the guide once the view has been laid out
                target.addOnLayoutChangeListener(new HelpGuideLayoutListener(service, item, mPref, 0));
            }
        }

        // Only drawables of type GifDrawable get start(); other drawables are shown as they are.
        if (resource instanceof GifDrawable) {
            GifDrawable drawable = (GifDrawable) resource;
            drawable.start();
        }
    }

    /**
     * Nothing is done when the load is cleared, so the drawable set earlier stays in the image
     * view.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
