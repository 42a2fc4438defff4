/*
 * Function1 callback that receives an AppUpdateInfo from Play Core and, depending on mode, may
 * start an immediate in-app update flow through the activity's appUpdateManager and its
 * ActivityResultLauncher. Mode 0 starts the flow only when availability is 2 and an immediate
 * update is allowed; any other mode starts it when availability is 3, with no check of the allowed
 * type.
 */
package app.popup;

import androidx.activity.result.ActivityResultLauncher;

import app.codec.Preconditions;
import com.dradevo.allpopup.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateResultHandler extends Lambda implements Function1 {
    /**
     * 0 selects the availability-2 path; every other value selects the availability-3 path.
     */
    public final int mode;
    public final MainActivity activity;

    public UpdateResultHandler(MainActivity activityMain, int mode) {
        super(1);
        this.mode = mode;
        activity = activityMain;
    }

    public final void handleUpdateState(AppUpdateInfo updateInfo) {
        switch (mode) {
            case 0:
                if (updateInfo.updateAvailability() == 2) {
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                        // appUpdateManager and the launcher must be set before this runs; a null
                        // value for either ends in an exception rather than a skipped update.
                        if (activity.appUpdateManager == null) {
                            Preconditions.throwUninitialized("appUpdateManager");
                            throw null;
                        }
                        // The launcher from getLauncher is where the update flow's result is
                        // delivered.
                        ActivityResultLauncher activityResultLauncher = activity.getLauncher();
                        if (activityResultLauncher == null) {
                            Preconditions.throwUninitialized("activityResultLauncher");
                            throw null;
                        }
                        // A fresh immediate-type options object is built for the flow, matching
                        // the one used in the allowed check.
                        activity.appUpdateManager.startUpdateFlowForResult(updateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                        break;
                    }
                }
                break;
            default:
                // In this mode any availability other than 3 does nothing.
                if (updateInfo.updateAvailability() == 3) {
                    if (activity.appUpdateManager == null) {
                        Preconditions.throwUninitialized("appUpdateManager");
                        throw null;
                    }
                    ActivityResultLauncher launcher = activity.getLauncher();
                    if (launcher == null) {
                        Preconditions.throwUninitialized("activityResultLauncher");
                        throw null;
                    }
                    activity.appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // The cast requires an AppUpdateInfo; any other value throws ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) value;
        // Both branches call the same method and return Unit; the mode split happens inside
        // handleUpdateState.
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                handleUpdateState(info);
                return result;
            default:
                handleUpdateState(info);
                return result;
        }
    }
}
