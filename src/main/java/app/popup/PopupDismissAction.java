package app.popup;

/**
 * The action that dismisses a popup once its view has left the window (PopupAttachListener).
 */
public interface PopupDismissAction extends Runnable {
}
