// Stand-in for Guava's AbstractIndexedListIterator (size, start position, getElement) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import java.util.NoSuchElementException;

public abstract class SizedSequence {
    public final int size;
    public int position;

    public SizedSequence(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object getElement(int index);

    public final boolean hasNext() {
        return position < size;
    }

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getElement(position++);
    }
}
