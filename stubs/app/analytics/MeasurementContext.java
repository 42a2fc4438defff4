// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the measurement hub seen from its components (adds the worker).
package app.analytics;

public class MeasurementContext extends AppMeasurement {
    public Worker worker;
}
