// Stand-in for a shrunk kotlinx-coroutines internal (JobSupport) under the name the shrunk code uses: getCancellationException only.
package app.async;

import java.util.concurrent.CancellationException;

public abstract class WorkHandleBase implements WorkHandle {
    public abstract CancellationException getCancellationException();
}
