// Stand-in for a shrunk kotlinx-coroutines internal (CompletedExceptionally) under the name the shrunk code uses.
package app.async;

public class FailedResult {
    public final Throwable cause;
    public final boolean handled;

    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
