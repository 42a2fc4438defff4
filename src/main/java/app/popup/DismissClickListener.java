package app.popup;

import android.content.DialogInterface;

// Dialog button that does nothing beyond closing the dialog.
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every kind returns without doing anything, so the button only closes the dialog. Kind 3
        // comes from the license dialog and kind 2 from the popup help.
        switch (this.kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
