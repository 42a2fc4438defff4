/*
 * Clears RewardedAdHelper's static dialog field whenever a dialog it listens to is dismissed.
 */
package app.popup;

import android.content.DialogInterface;

public final class ResetPopupOnDismiss implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RewardedAdHelper.dialog = null;
    }
}
