// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the component holding the store (ensureStarted and the component check).
package app.analytics;

public class Validator {
    public RemoteService store;
    public boolean started;

    public void ensureStarted() {
        if (!started) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void checkComponent(Object component) {
        AppMeasurement.ensureInitialized(component);
    }
}
