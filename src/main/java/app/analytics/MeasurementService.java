/*
 * Declares the requests a client can make to a measurement service over Binder, each scoped by
 * AppMetadata or by explicit string keys. Every void method declares RemoteException, while none
 * of the value-returning ones do, so their callers get no checked exception to handle.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {

    void resetAppData(AppMetadata appMetadata) throws RemoteException;

    void setConditionalUserProperty(CollectionMap collectionMap, AppMetadata appMetadata) throws RemoteException;

    byte[] computeEventBytes(EventParcel eventParcel, String str);

    void logEvent(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException;

    void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException;

    /**
     * In the proxy the elements are UserAttribute; the raw List leaves that type unchecked at
     * compile time.
     */
    List queryUserProperties(String str, String str2, String str3, boolean z);

    String getAppInstanceId(AppMetadata appMetadata);

    List getConditionalUserProperties(String str, String str2, String str3);

    void registerApp(AppMetadata appMetadata) throws RemoteException;

    List queryUserPropertiesForApp(String str, String str2, boolean z, AppMetadata appMetadata);

    void cleanUpData(AppMetadata appMetadata) throws RemoteException;

    List queryConditionalUserProperties(String str, String str2, AppMetadata appMetadata);

    void endAppSession(AppMetadata appMetadata) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

    void logTimedEvent(long j, String str, String str2, String str3) throws RemoteException;
}
