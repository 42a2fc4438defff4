package app.popup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses whatever dialog RewardedAdHelper.dialog holds when clicked; it keeps no state of its
 * own and leaves that reference in place after dismissing.
 */
public final class CloseDialogListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Does nothing when no dialog is held.
        AlertDialog alertDialogHolder = RewardedAdHelper.dialog;
        if (alertDialogHolder != null) {
            alertDialogHolder.dismiss();
        }
    }
}
