/*
 * Quick Settings tile that opens the capture screen when all needed permissions are granted, and
 * the permissions screen otherwise; the tile is kept in the active state whenever it is added or
 * starts listening.
 */
package com.dradevo.allpopup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.core.content.ContextCompat;

import util.PermissionHelper;

public final class MyTileService extends TileService {
    @Override
    public final void onClick() {
        Intent intent;

        // The notification permission is checked only on API 33 and newer; below that, storage and
        // overlay permission are enough for need to be true.
        boolean need = PermissionHelper.hasStoragePermission(this) && PermissionHelper.hasOverlayPermission(this) && (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
        if (!need) {
            intent = new Intent();
            intent.setClass(this, PermissionsActivity.class);
            // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
            // drops any older screens of that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(this, CaptureActivity.class);
            // Capture starts in a fresh task without animation, and NO_USER_ACTION suppresses the
            // user-leave callback on the activity being left.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_USER_ACTION
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        }
        // Starts the activity and closes the notification shade so it does not cover the screen.
        startActivityAndCollapse(intent);
    }

    @Override
    public final void onStartListening() {
        Tile qsTile = getQsTile();
        // The tile is updated only when its state differs, avoiding a redraw on every listen.
        if (qsTile != null && qsTile.getState() != Tile.STATE_ACTIVE) {
            qsTile.setState(Tile.STATE_ACTIVE);
            qsTile.updateTile();
        }
        super.onStartListening();
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        Tile qsTile = getQsTile();
        if (qsTile != null) {
            qsTile.setState(Tile.STATE_ACTIVE);
            qsTile.updateTile();
        }
    }

}
