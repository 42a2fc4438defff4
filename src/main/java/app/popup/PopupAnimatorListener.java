/*
 * Completes a popup resize animation on PopupService by fixing view sizes and clearing the item's
 * pinned flag. The constructor's argument order picks the behaviour: (service, item) sets type 1
 * and (item, service) sets type 0. Type 0 sizes the image view to targetX and targetY when the
 * item is expanded, and otherwise lets the text view wrap its content. Type 1 shrinks the shown
 * view to a minimizeSize square, wraps the popup and moves it back within bounds.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;

public final class PopupAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final PopupService service;
    public final PopupItem item;

    public PopupAnimatorListener(PopupService service, PopupItem popupViewItem) {
        this.type = 1;
        this.service = service;
        this.item = popupViewItem;
    }

    public PopupAnimatorListener(PopupItem popupViewItem, PopupService service) {
        this.type = 0;
        this.item = popupViewItem;
        this.service = service;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0: {
                Preconditions.checkNotNullParameter("animation", animator);
                super.onAnimationEnd(animator);
                if (item.expanded) {
                    PopupService.setViewSize(item.getImageView(), item.targetX, item.targetY);
                } else {
                    // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the text view sizes to its
                    // text.
                    PopupService.setViewSize(item.getTextView(), -2, -2);
                }
                // Cleared only after sizing, once the animation has finished.
                item.pinned = false;
                return;
            }

            default: {
                Preconditions.checkNotNullParameter("animation", animator);
                super.onAnimationEnd(animator);

                View targetView = item.expanded ? item.getImageView() : item.getTextView();
                int size = service.minimizeSize;
                PopupService.setViewSize(targetView, size, size);
                service.resizePopup(item, -2, -2);
                item.pinned = false;
                // Clamps the position: x below 0 becomes 0, and y below popupMinTouchSize becomes
                // popupMinTouchSize. For example, (-40, 10) with a popupMinTouchSize of 48 moves
                // to (0, 48).
                service.movePopup(item, Math.max(0, item.getParams().x), Math.max(service.popupMinTouchSize, item.getParams().y));
                return;
            }
        }
    }
}
