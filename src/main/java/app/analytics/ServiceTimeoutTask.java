/*
 * Acts on an EventProcessor when executed, according to kind. Kind 0 disconnects the client after
 * inactivity, and any other kind only logs a warning that tasks have been queued for a long time.
 */
package app.analytics;

public final class ServiceTimeoutTask extends CollectionOwner {
    public final int kind;
    public final EventProcessor client;


    public ServiceTimeoutTask(EventProcessor client, Scheduler scheduler, int kind) {
        super(scheduler);
        this.kind = kind;
        this.client = client;
    }


    @Override
    public final void execute() {
        int kind = this.kind;
        EventProcessor client = this.client;
        switch (kind) {
            case 0:
                client.checkOnWorkerThread();
                // Checks the worker thread first; a client that is already disconnected makes this
                // a no-op.
                if (client.isConnected()) {
                    Logger2 logger = ((MeasurementContext) client.owner).logger;
                    MeasurementContext.ensureInitialized(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    client.disconnect();
                    return;
                }
                return;
            default:
                Logger2 logger = ((MeasurementContext) client.owner).logger;
                MeasurementContext.ensureInitialized(logger);
                logger.warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
