// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the measurement service client (service binding, pending tasks, idle timer).
package app.analytics;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public class EventProcessor extends ConnectedServiceBase {
    public Object host;
    public MeasurementService service;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public long lastActive;

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        service = null;
    }

    public void resetIdleTimer() {
        lastActive = System.currentTimeMillis();
    }

    public void runPendingTasks() {
        for (Runnable task : pending) {
            task.run();
        }
        pending.clear();
    }

    public void dispatch(MeasurementService service, UserAttribute userAttribute, AppMetadata metadata) {
        try {
            service.setUserProperty(userAttribute, metadata);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to send user property to the service", e);
        }
    }

    public void onDispatched() {
        resetIdleTimer();
    }
}
