/*
 * Client side of a Binder interface for the measurement service. Each method writes its arguments
 * into a Parcel in a fixed order and passes it to the base class with a per-method integer; Parcel
 * fields are read positionally, so reordering the writes or changing the integer breaks the
 * matching call on the receiving side. Value-returning methods read their result from a reply
 * Parcel and then recycle it.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.na_2;
import com.google.android.gms.internal.measurement.z_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends na_2 implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void resetAppData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, appMetadata);
        j3(data, 4);
    }

    @Override
    public final void setConditionalUserProperty(CollectionMap collectionMap, AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, collectionMap);
        z_2.c(data, appMetadata);
        j3(data, 12);
    }

    @Override
    public final byte[] computeEventBytes(EventParcel eventParcel, String str) {
        Parcel data = e1();
        z_2.c(data, eventParcel);
        data.writeString(str);
        // The reply is read before recycle, because a recycled Parcel may be reused and must not
        // be touched afterwards; a null byte array written by the other side comes back as null.
        Parcel reply = j1(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void logEvent(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, eventParcel);
        z_2.c(data, appMetadata);
        j3(data, 1);
    }

    @Override
    public final void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, userAttribute);
        z_2.c(data, appMetadata);
        j3(data, 2);
    }

    @Override
    public final List queryUserProperties(String str, String str2, String str3, boolean z) {
        Parcel data = e1();
        // The first argument is not written; null goes in its place.
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(z ? 1 : 0);
        Parcel reply = j1(data, 15);
        // The reply is parsed into a typed list through the UserAttribute CREATOR, so the element
        // type must agree with what the other side writes.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) {
        // Only the metadata is sent, and the reply holds a single string.
        Parcel data = e1();
        z_2.c(data, appMetadata);
        Parcel reply = j1(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, String str3) {
        Parcel data = e1();
        // The first argument is not written; null goes in its place.
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = j1(data, 17);
        // Unlike queryUserProperties, no boolean follows the two strings and the elements are
        // built with the CollectionMap CREATOR.
        ArrayList createTypedArrayList = reply.createTypedArrayList(CollectionMap.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void registerApp(AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, appMetadata);
        j3(data, 6);
    }

    @Override
    public final List queryUserPropertiesForApp(String str, String str2, boolean z, AppMetadata appMetadata) {
        // Field order is str, str2, the flag as 1 or 0, then the metadata last.
        Parcel data = e1();
        data.writeString(str);
        data.writeString(str2);
        data.writeInt(z ? 1 : 0);
        z_2.c(data, appMetadata);
        Parcel reply = j1(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void cleanUpData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, appMetadata);
        j3(data, 20);
    }

    @Override
    public final List queryConditionalUserProperties(String str, String str2, AppMetadata appMetadata) {
        Parcel data = e1();
        // As in the other metadata-bearing queries, both strings precede the metadata.
        data.writeString(str);
        data.writeString(str2);
        z_2.c(data, appMetadata);
        Parcel reply = j1(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(CollectionMap.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void endAppSession(AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, appMetadata);
        j3(data, 18);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException {
        Parcel data = e1();
        z_2.c(data, bundle);
        z_2.c(data, appMetadata);
        j3(data, 19);
    }

    @Override
    public final void logTimedEvent(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = e1();
        // The long goes first, then the three strings in argument order; no metadata is sent with
        // this request.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        j3(data, 10);
    }
}
