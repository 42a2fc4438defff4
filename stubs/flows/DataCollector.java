// Stand-in for a kotlinx-coroutines shape under a renamed package (FlowCollector): emit.
package flows;

import app.coroutine.ContinuationHandle;

public interface DataCollector {
    Object emit(Object value, ContinuationHandle completion);
}
