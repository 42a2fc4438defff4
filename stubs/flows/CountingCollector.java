// Stand-in for a kotlinx-coroutines shape under a renamed package (drop's collector): passes values on once count of them have been skipped.
package flows;

import app.coroutine.ContinuationHandle;
import lambdas.CounterRef;

public final class CountingCollector implements DataCollector {
    public final CounterRef skipped;
    public final int count;
    public final DataCollector downstream;

    public CountingCollector(CounterRef skipped, int count, DataCollector downstream) {
        this.skipped = skipped;
        this.count = count;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, ContinuationHandle completion) {
        if (skipped.element >= count) {
            return downstream.emit(value, completion);
        }
        skipped.element++;
        return lang.UnitValue.INSTANCE;
    }
}
