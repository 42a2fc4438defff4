/*
 * Forwards a completed service bind to CaptureActivity, which then starts its media projection.
 * The result code and data are read from CaptureActivity's companion at callback time, so they
 * must be stored before the bind completes. The connection holds its activity strongly for as long
 * as it lives.
 */
package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dradevo.allpopup.CaptureActivity;

/**
 * Connection CaptureActivity holds to PopupService on Android 10 and later. Once the service is
 * bound, the media projection starts from the grant stored in CaptureActivity. kind is the merge
 * id the caller passes.
 */
public final class ActivityServiceConnection implements ServiceConnection {
    public final CaptureActivity activity;
    public final int kind;

    public ActivityServiceConnection(CaptureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The third argument is always false on this path.
        activity.startMediaProjection(CaptureActivity.Companion.getProjectionResultCode(), CaptureActivity.Companion.getProjectionData(), false);
    }

    /**
     * A disconnect does nothing here; a projection already started keeps running as far as this
     * class is concerned.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
