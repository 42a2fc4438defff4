/*
 * Click listener for PopupService buttons, chosen by kind: kind 0 asks the service to remove its
 * guide, and any other kind takes the service's dismissView out of the window manager when there
 * is one.
 */
package app.popup;

import android.view.View;

import com.dradevo.allpopup.PopupService;

import app.codec.Preconditions;

public final class PopupButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupService popupService;

    public PopupButtonClickListener(PopupService popupService, int i) {
        this.kind = i;
        this.popupService = popupService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PopupService popupService = this.popupService;
        switch (i) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", popupService);
                popupService.removeGuide();
                return;
            }
            default: {
                Preconditions.checkNotNullParameter("this$0", popupService);
                if (popupService.dismissView != null) {
                    // A failed removal, such as a view that is no longer attached, is swallowed so
                    // a repeated click does nothing; dismissView itself is not set to null here.
                    try {
                        popupService.getWindowManager().removeView(popupService.dismissView);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
        }
    }
}
