// Stand-in for the measurement SDK's AppMeasurementDynamiteService (the SDK is not served): y is its measurement hub.
package com.google.android.gms.measurement.internal;

import app.analytics.AppMeasurement;

public class AppMeasurementDynamiteService {
    public AppMeasurement y;
}
