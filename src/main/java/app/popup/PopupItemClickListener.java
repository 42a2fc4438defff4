/*
 * Applies one preset to a popup item on click: sets the font size for position and the layer to
 * mode, then recolours and re-outlines the item and removes the guide.
 */
package app.popup;

import android.view.View;

import com.dradevo.allpopup.PopupService;

public final class PopupItemClickListener implements View.OnClickListener {
    public final PopupService service;
    public final PopupItem item;
    public final int position;
    public final int mode;

    public PopupItemClickListener(PopupService service, PopupItem item, int position, int mode) {
        this.service = service;
        this.item = item;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        PopupService.applyFontSize(item, position);
        // mode is stored before applyTextColor and applyOutline receive the item.
        item.layer = mode;
        PopupService.applyTextColor(item);
        service.applyOutline(item, item.focusable);
        service.removeGuide();
    }
}
