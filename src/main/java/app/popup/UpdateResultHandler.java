package app.popup;

import app.codec.Preconditions;
import app.fn.Action1;
import app.lambda.LambdaBase;
import app.unit.Done;
import app.update.UpdateFlow;
import app.update.UpdateInfo;
import app.update.UpdateOptions;
import com.dradevo.allpopup.MainActivity;

/**
 * Mode 0 starts the update flow when availability is 2 and an intent exists for default options;
 * any other mode starts it when availability is 3.
 */
public final class UpdateResultHandler extends LambdaBase implements Action1 {
    public final int mode;
    public final MainActivity activity;

    public UpdateResultHandler(MainActivity activityMain, int mode) {
        super(1);
        this.mode = mode;
        activity = activityMain;
    }

    public final void handleUpdateState(UpdateInfo updateInfo) {
        switch (mode) {
            case 0:
                if (updateInfo.availability == 2) {
                    // Fresh default options are built for this check and again for the start call.
                    if (updateInfo.intentFor(UpdateOptions.newBuilder().build()) != null) {
                        // Both fields must be set before the flow starts; either
                        // throwUninitialized throws or the following throw null does, so execution
                        // never continues with a null field.
                        if (activity.appUpdateManager == null) {
                            Preconditions.throwUninitialized("appUpdateManager");
                            throw null;
                        }
                        androidx.activity.result.e_2 activityResultLauncher = activity.activityResultLauncher;
                        if (activityResultLauncher == null) {
                            Preconditions.throwUninitialized("activityResultLauncher");
                            throw null;
                        }
                        UpdateFlow.startForResult(updateInfo, activityResultLauncher, UpdateOptions.newBuilder().build());
                        break;
                    }
                }
                break;
            default:
                if (updateInfo.availability == 3) {
                    if (activity.appUpdateManager == null) {
                        Preconditions.throwUninitialized("appUpdateManager");
                        throw null;
                    }
                    androidx.activity.result.e_2 launcher = activity.activityResultLauncher;
                    if (launcher == null) {
                        Preconditions.throwUninitialized("activityResultLauncher");
                        throw null;
                    }
                    UpdateFlow.startForResult(updateInfo, launcher, UpdateOptions.newBuilder().build());
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches run the same handler; the result is always Done.INSTANCE.
        UpdateInfo info = (UpdateInfo) value;
        Done result = Done.INSTANCE;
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
