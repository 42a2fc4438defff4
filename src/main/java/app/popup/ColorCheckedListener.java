/*
 * Reacts to a text-colour radio group by storing a layer code on the popup item and having the
 * service recolour and re-outline that item.
 */
package app.popup;

import android.widget.RadioGroup;

import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

public final class ColorCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PopupItem item;
    public final PopupService service;

    public ColorCheckedListener(final PopupItem item, final PopupService service) {
        this.item = item;
        this.service = service;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        final PopupItem item = this.item;
        final PopupService service = this.service;
        // Only the black button maps to 1; every other checked id, including -1 when the group is
        // cleared, maps to 2.
        item.layer = (checkedId == R.id.rd_black) ? 1 : 2;
        PopupService.applyTextColor(item);
        service.applyOutline(item, item.focusable);
    }
}
