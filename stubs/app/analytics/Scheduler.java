// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the scheduler's thread checks (no-ops here).
package app.analytics;

public class Scheduler {
    public void checkOnThread() {
    }

    public void checkOnWorkerThread() {
    }
}
