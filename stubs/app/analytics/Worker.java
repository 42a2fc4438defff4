// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the worker thread; the same checks as Scheduler.
package app.analytics;

public class Worker extends Scheduler {
}
