// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: remote mediation listener (b = clicked, c = closed, g1 = opened, o = impression).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zl {
    void b() throws RemoteException;

    void c() throws RemoteException;

    void g1() throws RemoteException;

    void o() throws RemoteException;
}
