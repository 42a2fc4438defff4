/*
 * Writes text_recog_help = false to the given preferences on any click; the pressed button and
 * kind are both ignored, so every button wired to it has the same effect.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * OK button of the one-time text-recognition help dialog: confirming it turns text_recog_help
 * off, so the dialog is not shown again. kind is the merge id the caller passes.
 */
public final class PrefsClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;
    public final int kind;

    public PrefsClickListener(SharedPreferences prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        prefs.edit().putBoolean("text_recog_help", false).apply();
    }
}
