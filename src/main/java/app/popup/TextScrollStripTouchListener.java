/*
 * Splits touches on a popup between scrolling its text and the service's general popup touch
 * handling, based on where each gesture starts.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;

public final class TextScrollStripTouchListener implements View.OnTouchListener {
    public final PopupItem item;
    public final PopupService service;
    /**
     * Width in pixels of the strip at the view's right edge where a text scroll can begin.
     */
    public final int edgeWidth;

    public TextScrollStripTouchListener(PopupItem item, PopupService service, int edgeWidth) {
        this.item = item;
        this.service = service;
        this.edgeWidth = edgeWidth;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Preconditions.checkParameterNotNull("$item", item);

        Preconditions.checkParameterNotNull("this$0", service);
            if (!item.locked && event.getAction() == MotionEvent.ACTION_DOWN && PopupService.isScrollable(item.getTextView())) {
                    // A down event inside the rightmost edgeWidth of the view turns scrolling on;
                    // with width 500 and edgeWidth 40, x from 460 to 500 is accepted.
                    service.active = v.getWidth() - edgeWidth <= event.getX() && event.getX() <= v.getWidth();
            }

        // The flag lives on the service, so all listeners built with the same service share it.
        if (service.active) {
            // Up or cancel clears the flag, and the event is still passed on so the view finishes
            // the scroll.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                service.active = false;
            }
            v.onTouchEvent(event);
        } else {
            View popupView = item.getPopupView();
            service.touchListener.onTouch(popupView, event);
        }

        // Every event is reported as consumed.
        return true;
    }
}
