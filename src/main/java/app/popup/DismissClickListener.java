package app.popup;

import android.view.View;

import app.dialog.AlertDialogHolder;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Does nothing when no dialog is held.
        AlertDialogHolder alertDialogHolder = RewardedAdHelper.dialog;
        if (alertDialogHolder != null) {
            alertDialogHolder.dismiss();
        }
    }
}
