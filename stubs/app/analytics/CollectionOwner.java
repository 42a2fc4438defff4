// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): a delayed task bound to a scheduler; execute is its body.
package app.analytics;

public abstract class CollectionOwner {
    public final Scheduler scheduler;

    public CollectionOwner(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public abstract void execute();
}
