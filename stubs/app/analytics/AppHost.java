// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): a component of the hub (owner and its thread/active checks, no-ops here).
package app.analytics;

public class AppHost {
    public Object owner;

    public void verifyWorkerThread() {
    }

    public void verifyActive() {
    }
}
