/*
 * Keeps the permission lists chosen by API level and answers whether storage and overlay access
 * are granted. The tests grant storagePermissions as a whole, and ActivityStartHandler combines
 * these two checks with a notification check.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * The permission checks shared by the permissions screen, the share target and the tile.
 */
public final class PermissionHelper {

    // Images are read through READ_MEDIA_IMAGES from API 33; below that READ_EXTERNAL_STORAGE, and
    // up to API 28 the gallery copy is written straight to Pictures/, which needs WRITE as well.
    public static final String[] storagePermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : Build.VERSION.SDK_INT <= 28
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * POST_NOTIFICATIONS exists from API 33, and this array is built without an API check.
     */
    public static final String[] notificationPermissions = {Manifest.permission.POST_NOTIFICATIONS};

    /**
     * Returns true only if every listed permission is granted, and stops at the first denied one.
     * For example, on API 28 the list holds READ and WRITE, so a device that granted only READ
     * gets false.
     */
    public static boolean hasStoragePermission(Context context) {
        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasOverlayPermission(Context context) {
        // Overlay access is granted in system settings rather than through a runtime permission
        // dialog, so it is checked through Settings.
        return Settings.canDrawOverlays(context);
    }
}
