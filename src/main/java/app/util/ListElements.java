/*
 * Adapts an IndexedList as a SizedSequence, passing the list's size to the superclass and reading
 * each element from the list by index.
 */
package app.util;

public final class ListElements extends SizedSequence {
    public final IndexedList source;

    public ListElements(IndexedList source, int i) {
        super(source.size(), i);
        this.source = source;
    }

    @Override
    public final Object getElement(int i) {
        return this.source.get(i);
    }
}
