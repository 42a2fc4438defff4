/*
 * Dialog button handler for MainActivity with two actions chosen by kind: kind 0 opens a vendor
 * permission-editor screen for this app's package, and any other kind asks StatusBarManager to
 * offer MyTileService as a quick settings tile.
 */
package app.popup;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Icon;

import app.codec.Preconditions;
import com.dradevo.allpopup.MainActivity;
import com.dradevo.allpopup.MyTileService;
import com.dradevo.allpopup.R;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public SettingsClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", mainActivity);
                // Opens the MIUI permission editor for this app.
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                // The editor screen is told which app to show through the extra_pkgname extra,
                // filled with this app's package name.
                intent.putExtra("extra_pkgname", mainActivity.getPackageName());
                mainActivity.startActivity(intent);
                return;
            }
            default: {
                // requestAddTileService exists from API 33 on. The call passes the tile label
                // capture_popup and the ic_tile icon, a UiThreadExecutor for the result callback,
                // and an IntegerConsumer as that callback.
                Preconditions.checkNotNullParameter("this$0", mainActivity);
                // Asks the system to add the capture tile to quick settings.
                mainActivity.getSystemService(StatusBarManager.class).requestAddTileService(new ComponentName(mainActivity, MyTileService.class), mainActivity.getString(R.string.capture_popup), Icon.createWithResource(mainActivity, R.drawable.ic_tile), new UiThreadExecutor(mainActivity), new IntegerConsumer());
                return;
            }
        }
    }
}
