/*
 * Watches a popup's anchor view and, once the view leaves its window, schedules a DelayedAction
 * for the popup item on the service's handler; attaching does nothing beyond the parameter check.
 */
package app.popup;

import android.view.View;

import com.dradevo.allpopup.PopupService;

import app.actions.DelayedAction;
import app.codec.Preconditions;

public final class PopupAttachListener implements View.OnAttachStateChangeListener {
    public final View anchorView;
    public final PopupService popupService;
    public final PopupItem item;
    public final Runnable dismissAction;

    public PopupAttachListener(View anchorView, PopupService popupService,
                               PopupItem item, PopupDismissAction dismissAction) {
        this.anchorView = anchorView;
        this.popupService = popupService;
        this.item = item;
        this.dismissAction = dismissAction;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Preconditions.checkParameterIsNotNull("view", v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Preconditions.checkParameterIsNotNull("view", v);
        // Removing itself first makes the listener fire at most once per registration.
        anchorView.removeOnAttachStateChangeListener(this);
        PopupService popupService = this.popupService;
        // The action runs 300 ms later on the handler's thread.
        popupService.handler.postDelayed(
                new DelayedAction(popupService, item, dismissAction, 9, 0),
                300L);
    }
}
