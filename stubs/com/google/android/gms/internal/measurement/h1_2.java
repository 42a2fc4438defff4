// Stand-in for Firebase Analytics (measurement SDK), shrunk name: the measurement client; b(task) queues a task, here dropped; e its listener pairs, a its log tag, i its service (none here).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class h1_2 {
    public final List e = new ArrayList();
    public String a = "FA";
    public Service i;

    public final void b(Runnable task) {
    }

    public interface Service {
        void registerOnMeasurementEventListener(d1_2 wrapper) throws RemoteException;
    }
}
