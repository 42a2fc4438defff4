// Stand-in for a shrunk Google Play services class (Binder proxy base, no package serves this name): e1 starts a call's data parcel, j1 transacts and returns the reply, j3 transacts one-way.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class na_2 implements IInterface {
    public final IBinder z;
    public final String A;

    public na_2(IBinder remote, String descriptor, int ignored) {
        this.z = remote;
        this.A = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return z;
    }

    public final Parcel e1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(A);
        return data;
    }

    public final Parcel j1(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            z.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void j3(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            z.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
