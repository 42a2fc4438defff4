/*
 * A single stateless check. A screen that calls it from onStart opens the permissions screen again
 * on every return while any permission is still denied.
 */
package startup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dradevo.allpopup.PermissionsActivity;

import util.PermissionHelper;

/**
 * Permission gate of the main screen: when storage, overlay or (API 33+) notification permission
 * is missing, PermissionsActivity opens on top, asks for them and gathers ad consent.
 */
public final class ActivityStartHandler {
    public static void onStart(Activity activity) {
        // The && chain stops at the first false term. Below API 33 the notification term is true
        // without any query.
        boolean granted = PermissionHelper.hasStoragePermission(activity) && PermissionHelper.hasOverlayPermission(activity)
                && (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
        if (!granted) {
            // The calling activity is not finished, so it stays underneath and starts again after
            // the permissions screen closes.
            activity.startActivity(new Intent(activity, PermissionsActivity.class));
        }
    }
}
