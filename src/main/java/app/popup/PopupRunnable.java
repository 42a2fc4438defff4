/*
 * Deferred actions for PopupService, chosen by kind. Kind 0 stops the service when no popup views
 * remain. Kind 1 removes the content layout window at once and clears contentLayout and lastPopup.
 * Any other kind shows a help dialog as a system overlay the first time it runs. Each action reads
 * the service state when run, not when the runnable was created.
 */
package app.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final PopupService service;

    public PopupRunnable(PopupService popupService, int i) {
        this.kind = i;
        this.service = popupService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        PopupService popupService = this.service;
        switch (i) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", popupService);
                // Checked when the runnable runs, so popups added after it was created keep the
                // service alive.
                if (popupService.popupViews.isEmpty()) {
                    popupService.stopSelf();
                    return;
                }
                return;
            }
            case 1: {
                Preconditions.checkNotNullParameter("this$0", popupService);
                if (popupService.contentLayout != null) {
                    // removeViewImmediate detaches the window synchronously; the two fields are
                    // cleared only when it succeeds, so if it throws they keep their old values.
                    try {
                        popupService.getWindowManager().removeViewImmediate(popupService.contentLayout);
                        popupService.contentLayout = null;
                        popupService.lastPopup = null;
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
            default: {
                popupService.getClass();
                // Shows the "bring popup to front" help once.
                SharedPreferences sharedPreferences = popupService.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(popupService), 0);
                // The flag is written before the dialog is shown, so the help appears at most once
                // even if showing it fails.
                if (!sharedPreferences.getBoolean("pref_show_help_front_button", false)) {
                    sharedPreferences.edit().putBoolean("pref_show_help_front_button", true).apply();
                    Dialog dialog = new AlertDialog.Builder(popupService).setMessage(R.string.bring_popup).setPositiveButton(17039370, new DismissClickListener(2)).create();
                    Window window = dialog.getWindow();
                    // The dialog is built on the service context, which has no activity window, so
                    // its window is given an overlay type before show.
                    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                    if (attributes != null) {
                        // TYPE_APPLICATION_OVERLAY from Android O on, TYPE_SYSTEM_ALERT before.
                        attributes.type = Build.VERSION.SDK_INT >= 26 ? 2038 : 2003;
                    }
                    dialog.show();
                    return;
                }
                return;
            }
        }
    }
}
