/*
 * Read-only ListIterator wrapper. Index queries pass straight to the wrapped iterator, previous()
 * runs the element through the inherited transform, and add and set always throw
 * UnsupportedOperationException.
 */
package app.codec;

import java.util.ListIterator;

public abstract class ForwardingListIterator extends DelegatingIterator implements ListIterator {
    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // These casts rely on the delegate being the ListIterator handed to the constructor.
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        return this.transform(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public ForwardingListIterator(ListIterator iterator) {
        super(iterator);
    }
}
