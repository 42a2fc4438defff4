package app.widget;

/**
 * The drop-down end icon of a text field (a Material TextInputLayout internal, not public API);
 * only what ClickHandler's close branch uses.
 */
public abstract class PopupController {

    public abstract void close();
}
