/*
 * Consumer that calls PopupService.applyOutline on each PopupItem it receives, always with the
 * enabled flag fixed at construction, so passing it to a forEach over items gives them all the
 * same outline setting.
 */
package app.popup;

import com.dradevo.allpopup.PopupService;

import app.codec.Preconditions;

import java.util.function.Consumer;

public final class PopupItemConsumer implements Consumer {
    public final PopupService service;
    public final boolean enabled;

    public PopupItemConsumer(PopupService popupService, boolean enabled) {
        this.service = popupService;
        this.enabled = enabled;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Each element must be a PopupItem; anything else fails the cast.
        PopupItem popupItem = (PopupItem) obj;
        PopupService popupService = this.service;
        Preconditions.checkNotNullParameter("this$0", popupService);
        Preconditions.checkNotNullParameter("popupViewItem", popupItem);
        popupService.applyOutline(popupItem, this.enabled);
    }
}
