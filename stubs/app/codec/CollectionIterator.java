// Stand-in for a shrunk Guava iterator (the wrapped collection's iterator of a map-based multimap) under the name the shrunk code uses: delegateIterator, checkForModification and the two constructors.
package app.codec;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CollectionIterator implements Iterator {
    public final WrappedCollection wrapped;
    public final Collection originalCollection;
    public final Iterator delegateIterator;

    public CollectionIterator(WrappedCollection wrapped) {
        this(wrapped, wrapped.collection instanceof List ? ((List) wrapped.collection).listIterator() : wrapped.collection.iterator());
    }

    public CollectionIterator(WrappedCollection wrapped, Iterator delegateIterator) {
        this.wrapped = wrapped;
        this.originalCollection = wrapped.collection;
        this.delegateIterator = delegateIterator;
    }

    public final void checkForModification() {
        this.wrapped.refreshCollection();
        if (this.wrapped.collection != this.originalCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForModification();
        return this.delegateIterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForModification();
        return this.delegateIterator.next();
    }

    @Override
    public final void remove() {
        // Unlike Guava's WrappedIterator, no multimap total size is decremented between these two
        // calls.
        this.delegateIterator.remove();
        this.wrapped.removeIfEmpty();
    }
}
