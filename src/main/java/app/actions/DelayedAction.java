/*
 * Wraps a popup action as a Runnable for posting to a handler; run only invokes action, while
 * service, item, kind and flags are carried along but never read here.
 */
package app.actions;

import app.popup.PopupItem;
import com.dradevo.allpopup.PopupService;

/**
 * A popup's action posted on the service handler to run later (PopupAttachListener posts kind 9
 * with the dismiss action 300 ms after the popup view detaches); it runs the action.
 */
public final class DelayedAction implements Runnable {
    public final PopupService service;
    public final PopupItem item;
    public final Runnable action;
    public final int kind;
    public final int flags;

    public DelayedAction(PopupService service, PopupItem item, Runnable action, int kind, int flags) {
        this.service = service;
        this.item = item;
        this.action = action;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
        action.run();
    }
}
