/*
 * Routes a click on a popup menu button to the matching PopupService operation for the captured
 * popup item, chosen by the kind fixed at construction.
 */
package app.popup;

import android.view.View;

import com.dradevo.allpopup.PopupService;

/**
 * Buttons of the popup menu (menu_buttons), by kind: 0 close, 1 alpha dialog, 2 font size dialog,
 * 3 rotate/flip, 4 bring to front, any other value minimize.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final PopupService service;
    public final PopupItem item;
    public final int kind;

    public MenuItemClickListener(PopupService service, PopupItem item, int kind) {
        this.service = service;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                service.closePopup(item);
                return;
            case 1:
                service.showAlphaDialog(item);
                return;
            case 2:
                service.showFontSizeDialog(item);
                return;
            case 3:
                service.rotatePopup(item);
                return;
            case 4:
                service.bringToFront(item);
                return;
            default:
                // Unknown kind values also land here, so they act like the last button rather than
                // failing; flushUpdates always runs before animatePopup.
                service.flushUpdates();
                service.animatePopup(item);
        }
    }
}
