// Stand-in for a kotlinx-coroutines internal under the app.flow package (asStateFlow): a read-only view of a state cell.
package app.flow;

import flows.MutableCell;
import flows.StateCell;

public final class StateView implements MutableCell {
    public final StateCell cell;
    public final int kind;

    public StateView(StateCell cell, int kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return cell.getValue();
    }
}
