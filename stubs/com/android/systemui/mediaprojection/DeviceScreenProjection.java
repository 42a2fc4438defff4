// A stand-in for the device's screen projection (the system grant that the screen-capture consent
// dialog returns, holding the device's IMediaProjection), which the host can't supply: grant() is
// the dialog's result data.
package com.android.systemui.mediaprojection;

import android.app.ActivityOptions;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Bundle;
import android.os.PermissionEnforcer;

public final class DeviceScreenProjection extends IMediaProjection.Stub {
    private DeviceScreenProjection() {
        super(new PermissionEnforcer() {});
    }

    public static Intent grant() {
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new DeviceScreenProjection());
        return new Intent().putExtras(extras);
    }

    @Override public void start(IMediaProjectionCallback callback) {}
    @Override public void stop() {}
    @Override public boolean canProjectAudio() { return false; }
    @Override public boolean canProjectVideo() { return true; }
    @Override public boolean canProjectSecureVideo() { return false; }
    @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
    /**
     * Callbacks are dropped and stop() does nothing, so no onStop ever arrives, unlike the system
     * service, which calls registered callbacks' onStop when the projection stops.
     */
    @Override public void registerCallback(IMediaProjectionCallback callback) {}
    @Override public void unregisterCallback(IMediaProjectionCallback callback) {}
    @Override public ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
    @Override public int getTaskId() { return -1; }
    @Override public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) {}
    @Override public void setTaskId(int taskId) {}
    @Override public boolean isValid() { return true; }
    @Override public void notifyVirtualDisplayCreated(int displayId) {}
}
