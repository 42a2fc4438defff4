package app.widget;

import android.widget.EditText;

/**
 * The password-visibility end icon of a text field (a Material TextInputLayout internal, not
 * public API); only what ClickHandler's toggle branch uses.
 */
public abstract class PasswordToggle {
    public EditText passwordField;

    public abstract void update();
}
