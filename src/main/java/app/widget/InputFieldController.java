package app.widget;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field (a Material TextInputLayout internal, not public API);
 * only what ClickHandler's clear branch uses.
 */
public abstract class InputFieldController {
    public EditText editText;

    public abstract void update();
}
