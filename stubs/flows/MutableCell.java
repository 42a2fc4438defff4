// Stand-in for a kotlinx-coroutines shape under a renamed package (MutableStateFlow): a value cell.
package flows;

public interface MutableCell {
    Object getValue();
}
