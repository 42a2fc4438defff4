/*
 * Runs one user-property update against its owner's measurement service. When the owner has no
 * service the update is logged as an error and discarded; otherwise the metadata must be non-null,
 * the property, or null when nullify is set, is dispatched, and onDispatched runs afterwards.
 */
package app.analytics;

import util.Checks;

public final class UserPropertyTask implements Runnable {
    public final EventProcessor owner;
    public final AppMetadata metadata;
    public final boolean nullify;
    public final UserAttribute userProperty;

    public UserPropertyTask(EventProcessor eventProcessor, AppMetadata appMetadata, boolean z, UserAttribute userAttribute) {
        this.owner = eventProcessor;
        this.metadata = appMetadata;
        this.nullify = z;
        this.userProperty = userAttribute;
    }

    @Override
    public final void run() {

        // Read once, so the null check and the dispatch use the same reference.
        MeasurementService measurementService = this.owner.service;
        if (measurementService == null) {
            Logger2 logger2 = ((AppMeasurement) owner.host).logger;
            AppMeasurement.ensureInitialized(logger2);
            logger2.error.log("Discarding data. Failed to set user property");
            return;
        }

        UserAttribute userAttribute;
        AppMetadata appMetadata = this.metadata;
        Checks.checkNotNull(appMetadata);

        userAttribute = nullify ? null : userProperty;
        owner.dispatch(measurementService, userAttribute, appMetadata);

        owner.onDispatched();
    }
}
