package app.popup;

import android.content.DialogInterface;

import app.history.HistoryViewHolder;
import com.dradevo.allpopup.MainActivity;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.SettingsActivity;
import com.google.android.gms.internal.ads.j41;

// Dialog button that does nothing beyond closing the dialog.
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every kind returns without doing anything, so the button only closes the dialog. Kind 3
        // comes from the license dialog and kind 2 from the popup help. The static reads in each
        // case have no effect.
        switch (this.kind) {
            case 0: {
                int defaultValue = MainActivity.DEFAULT_CODE;
                return;
            }
            case 1: {
                int defaultValue = MainActivity.DEFAULT_CODE;
                return;
            }
            case 2: {
                String prefKey = PopupService.outlinePrefKey;
                return;
            }
            case 3: {
                int defaultValue = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
                return;
            }
            case 4: {
                j41 factory = HistoryViewHolder.Companion;
                return;
            }
            case 5: {
                j41 factory = HistoryViewHolder.Companion;
                return;
            }
            default: {
                j41 factory = HistoryViewHolder.Companion;
                return;
            }
        }
    }
}
