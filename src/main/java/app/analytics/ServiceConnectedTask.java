/*
 * Passes a newly bound MeasurementService to the EventProcessor inside a ConnectionHolder. Under
 * the holder's lock it clears the connecting flag. If the client is not yet connected, it stores
 * the service, resets the idle timer and runs the client's pending tasks. Mode 0 logs "Connected
 * to service" at verbose level, and any other mode logs "Connected to remote service" at debug
 * level; the steps are otherwise the same.
 */
package app.analytics;

import common.Guards;

public final class ServiceConnectedTask implements Runnable {
    public final int mode;
    public final ConnectionHolder connection;
    public final MeasurementService service;

    public ServiceConnectedTask(ConnectionHolder connection, MeasurementService service, int i) {
        this.mode = i;
        this.connection = connection;
        this.service = service;
    }


    @Override
    public final void run() {
        int i = mode;
        switch (i) {
            case 0:
                synchronized (connection) {
                    // Cleared even when the client is already connected, so a finished attempt
                    // never leaves the flag set.
                    connection.connecting = false;
                    // An already connected client keeps its current service, and the one given
                    // here is dropped.
                    if (!connection.client.isConnected()) {
                        Logger2 logger = ((MeasurementContext) connection.client.owner).logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.verbose.log("Connected to service");
                        EventProcessor client = connection.client;
                        MeasurementService service = this.service;
                        // This must run on the worker thread. The service is stored before
                        // runPendingTasks so that queued tasks see it.
                        client.checkOnWorkerThread();
                        Guards.checkNotNull(service);
                        client.service = service;
                        client.resetIdleTimer();
                        client.runPendingTasks();
                        return;
                    }
                    return;
                }
            default:
                synchronized (connection) {
                    connection.connecting = false;
                    if (!connection.client.isConnected()) {
                        Logger2 logger = ((MeasurementContext) connection.client.owner).logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.debug.log("Connected to remote service");
                        EventProcessor client = connection.client;
                        MeasurementService service = this.service;
                        client.checkOnWorkerThread();
                        Guards.checkNotNull(service);
                        client.service = service;
                        client.resetIdleTimer();
                        client.runPendingTasks();
                        return;
                    }
                    return;
                }
        }
    }
}
