// Stand-in for a kotlinx-coroutines shape under a renamed package (Flow): collect.
package flows;

import app.coroutine.ContinuationHandle;

public interface DataFlow {
    Object collect(DataCollector collector, ContinuationHandle completion);
}
