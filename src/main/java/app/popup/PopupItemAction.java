/*
 * A function that takes a PopupItem, applies the font size given by position through
 * PopupService.applyFontSize and returns Unit. The same position is used for every item it is
 * invoked on.
 */
package app.popup;

import com.dradevo.allpopup.PopupService;

public final class PopupItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PopupService service;
    public final int position;

    public PopupItemAction(PopupService service, int position) {
        super(1);
        this.service = service;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        PopupItem popupViewItem = (PopupItem) obj;
        app.codec.Preconditions.checkNotNullParameter("popupViewItem", popupViewItem);
        PopupService.applyFontSize(popupViewItem, position);
        return kotlin.Unit.INSTANCE;
    }
}
