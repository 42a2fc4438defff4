/*
 * Resizes a popup's visible view on each animation frame, between the service's minimizeSize and
 * the item's targetX by targetY size. The mode chosen at construction fixes the direction. Each
 * frame recomputes the size from the fraction alone, so skipped or repeated frames cause no drift.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.view.View;

import com.dradevo.allpopup.PopupService;

import app.codec.Preconditions;

/**
 * Mode 0 grows the popup view from minimizeSize to its target size, and mode 1 shrinks it back.
 * Any other mode (a library animator's invalidate, dropped) does nothing.
 */
public final class PopupMinimizeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object item;
    /**
     * Held as Object so the second constructor accepts any pair; for modes 0 and 1 the casts
     * require a PopupService and a PopupItem.
     */
    public final Object popupService;

    /**
     * This constructor always selects mode 1, the shrink.
     */
    public PopupMinimizeAnimationListener(PopupItem item, PopupService popupService) {
        this.mode = 1;
        this.item = item;
        this.popupService = popupService;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int mode = this.mode;
        Object item = this.item;
        Object popupService = this.popupService;
        switch (mode) {
            case 0: {
                PopupService service = (PopupService) popupService;
                PopupItem popupItem = (PopupItem) item;
                Preconditions.checkParameterIsNotNull("this$0", service);
                Preconditions.checkParameterIsNotNull("$item", popupItem);
                Preconditions.checkParameterIsNotNull("animation", animation);
                // getAnimatedFraction already applies the interpolator, so with a non-linear
                // interpolator the size follows that curve rather than elapsed time.
                float t = animation.getAnimatedFraction();
                int i2 = service.minimizeSize;
                // Linear from minimizeSize to target. With minimizeSize 100, targetX 500 and
                // fraction 0.25, width = 100 + 100 = 200.
                int newWidth = (int) ((popupItem.targetX - i2) * t) + i2;
                // The int cast truncates toward zero, so for a target below minimizeSize the size
                // lags slightly toward minimizeSize; at fraction 1 it equals the target exactly.
                int newHeight = i2 + (int) ((popupItem.targetY - i2) * t);
                // The image view is resized when expanded, otherwise the text view. The getter
                // throws if that view is unset.
                View v = popupItem.expanded ? popupItem.getImageView() : popupItem.getTextView();
                PopupService.setViewSize(v, newWidth, newHeight);
                return;
            }
            case 1: {
                PopupItem popupItem = (PopupItem) item;
                PopupService service = (PopupService) popupService;
                Preconditions.checkParameterIsNotNull("$item", popupItem);
                Preconditions.checkParameterIsNotNull("this$0", service);
                Preconditions.checkParameterIsNotNull("animation", animation);
                float t = animation.getAnimatedFraction();
                // The fields are read afresh on each frame, so a change to targetX, targetY or
                // minimizeSize mid-animation takes effect on the next frame.
                int targetX = popupItem.targetX;
                int i = service.minimizeSize;
                int targetY = popupItem.targetY;
                // The reverse of mode 0. With target 500, minimizeSize 100 and fraction 0.25, size
                // = 500 - 100 = 400, and it reaches 100 at fraction 1.
                PopupService.setViewSize(
                        popupItem.expanded ? popupItem.getImageView() : popupItem.getTextView(),
                        targetX - (int) ((targetX - i) * t),
                        targetY - (int) ((targetY - i) * t));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Accepts any mode: values other than 0 and 1 make the listener do nothing, and item and
     * popupService go unchecked until a frame casts them.
     */
    public PopupMinimizeAnimationListener(Object popupService, int mode, Object item) {
        this.mode = mode;
        this.popupService = popupService;
        this.item = item;
    }
}
