/*
 * CancellationException that carries the TaskRunner it concerns. The runner must be non-null and
 * is exposed as a final field.
 */
package app.flow;

import java.util.concurrent.CancellationException;

import app.codec.Preconditions;

public final class RunnerCancellationException extends CancellationException {

    public final TaskRunner runner;

    public RunnerCancellationException(TaskRunner runner) {
        super();
        Preconditions.checkParameter("runner", runner);

        this.runner = runner;
    }

}
