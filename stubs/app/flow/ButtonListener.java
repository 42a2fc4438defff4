// Stand-in for a kotlinx-coroutines internal under the app.flow package (take's collector): passes on values until limit of them went through.
package app.flow;

import app.coroutine.ContinuationHandle;
import flows.DataCollector;
import lang.UnitValue;

public class ButtonListener implements DataCollector {
    public final DataCollector downstream;
    public final int limit;
    public final int kind;
    public int consumed;

    public ButtonListener(DataCollector downstream, int limit, int kind) {
        this.downstream = downstream;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ContinuationHandle completion) {
        // Past limit, values are dropped silently; kotlinx take instead throws to abort upstream.
        if (consumed >= limit) {
            return UnitValue.INSTANCE;
        }
        consumed++;
        return downstream.emit(value, completion);
    }

    public Object collect(DataCollector collector, ContinuationHandle completion) {
        return UnitValue.INSTANCE;
    }
}
