// Stand-in for a shrunk Guava UnmodifiableListIterator under the name the shrunk code uses (kind = R8 class id): a list iterator that refuses changes.
package app.popup2;

import java.util.ListIterator;

public abstract class BaseListIterator implements ListIterator {
    public final int kind;

    public BaseListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
