// Stand-in for a kotlinx-coroutines shape under a renamed package (MutableStateFlow): a settable value cell.
package flows;

public interface StateCell extends MutableCell {
    void setValue(Object value);
}
