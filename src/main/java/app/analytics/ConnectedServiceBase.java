/*
 * Base for components whose checkOnWorkerThread delegates to the owning MeasurementContext's
 * worker after ensuring that worker is initialized.
 */
package app.analytics;

import base.Component;

public abstract class ConnectedServiceBase extends Component {

    @Override
    public final void checkOnWorkerThread() {
        Worker worker = ((MeasurementContext) owner).worker;
        MeasurementContext.ensureInitialized(worker);
        worker.checkOnWorkerThread();
    }

    protected ConnectedServiceBase() {
        super(0);
    }
}
