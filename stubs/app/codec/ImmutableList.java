// Stand-in for a shrunk Guava ImmutableList under another name the shrunk code uses (see ImmutableSequence): iteration through IndexedList and copyIntoArray over get and size.
package app.codec;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableList extends RegularImmutableList {
    @Override
    public ListIterator listIterator(int index) {
        return new IndexedList(this, index);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Fills from index 0 only; Guava's version takes a start offset.
     */
    @Override
    public int copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }
}
