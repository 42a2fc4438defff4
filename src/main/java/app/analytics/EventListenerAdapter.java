/*
 * Bridges a local EventListener to a remote listener object: each onEvent call is forwarded with
 * its four arguments in the same order.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements EventListener {

    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.n0_2 remoteListener;

    public EventListenerAdapter(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.n0_2 remoteListener) {
        this.service = service;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            remoteListener.M1(j, bundle, str, str2);
        } catch (RemoteException e) {
            // A RemoteException never reaches the caller; it is logged as a warning when the
            // service holds a measurement instance, and dropped silently otherwise.
            AppMeasurement appMeasurement = service.y;
            if (appMeasurement != null) {
                Logger2 logger2 = appMeasurement.logger;
                AppMeasurement.ensureInitialized(logger2);
                logger2.warn.log("Event listener threw exception", e);
            }
        }
    }
}
