/*
 * Wraps receiver registration and foreground-service start for callers that pass Context flags. A
 * not-exported receiver registered without a permission is instead protected by the package's own
 * DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, which the app must hold.
 */
package support.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.google.android.gms.internal.measurement.n3_2;

public abstract class ReceiverCompat {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                          IntentFilter filter, String permission, Handler scheduler,
                                          int flags) {
        // Example: flags containing RECEIVER_NOT_EXPORTED with a null permission build the package
        // name plus that suffix. If checkPermissionGranted returns anything but 0, registration
        // fails with RuntimeException and no receiver is registered.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && permission == null) {
            String requiredPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (ColorResources.checkPermissionGranted(context, requiredPermission) != 0) {
                throw new RuntimeException(n3_2.f("Permission ", requiredPermission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(receiver, filter, requiredPermission, scheduler);
        }
        // Only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit of flags is passed on; every other bit is
        // cleared.
        return context.registerReceiver(receiver, filter, permission, scheduler,
                flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    /**
     * Calls the platform method directly, with no version check.
     */
    public static ComponentName startForegroundServiceCompat(Context context,
                                                             Intent intent) {
        return context.startForegroundService(intent);
    }
}
