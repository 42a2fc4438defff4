/*
 * Waits for a new popup to be laid out with a nonzero size, then centres it on the display and
 * fades in its outline view, handing the end of that fade to PopupAnimationListener. The listener
 * removes itself after the first sized layout, so this work runs once per registration.
 */
package app.popup;

import android.graphics.Point;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final PopupItem item;
    public final PopupService service;

    public PopupLayoutListener(PopupItem item, PopupService service) {
        this.item = item;
        this.service = service;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Preconditions.checkParameterNotNull("v", v);
        // The measured view depends on state: the image view when expanded, otherwise the text
        // view.
        int popupWidth = item.expanded ? item.getImageView().getWidth() : item.getTextView().getWidth();
        int popupHeight = item.expanded ? item.getImageView().getHeight() : item.getTextView().getHeight();
        // Layout passes that still report zero width or height are skipped and the listener stays
        // registered.
        if (popupWidth != 0 && popupHeight != 0) {
            v.removeOnLayoutChangeListener(this);
            PopupService popupService = service;
            Point point = popupService.displaySize;
            // On a 1080x2400 display a 600x400 popup is moved to (240, 1000); integer division
            // drops any odd pixel.
            popupService.movePopup(item, (point.x - popupWidth) / 2, (point.y - popupHeight) / 2);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            // The fade goes from fully transparent to opaque over 150 ms after a 100 ms delay.
            alphaAnimation.setStartOffset(100L);
            alphaAnimation.setDuration(150L);
            alphaAnimation.setAnimationListener(new PopupAnimationListener(popupService, item));
            View findViewById = item.getPopupView().findViewById(R.id.outlineView);
            findViewById.setVisibility(View.VISIBLE);
            findViewById.startAnimation(alphaAnimation);
        }
    }
}
