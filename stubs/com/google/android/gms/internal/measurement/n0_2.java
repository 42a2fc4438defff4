// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the remote event listener (M1).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface n0_2 {
    void M1(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
