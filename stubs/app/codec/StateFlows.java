// Stand-in for a kotlinx-coroutines shape under a renamed package: create is MutableStateFlow(initial), a plain value cell here.
package app.codec;

import flows.StateCell;

public final class StateFlows {
    public static StateCell create(Object initial) {
        // A plain volatile cell; unlike MutableStateFlow, setting wakes no collectors.
        return new StateCell() {
            private volatile Object value = initial;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object value) {
                this.value = value;
            }
        };
    }
}
