/*
 * ListIterator over a TrackedList. Each call first runs checkForModification and then forwards to
 * the wrapped delegate iterator. add additionally publishes the list to its owner's map when the
 * insert was the list's first element; set and the navigation calls leave the map alone.
 */
package app.codec;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends CollectionIterator implements ListIterator {
    public final TrackedList owner;

    public WrappedListIterator(TrackedList trackedList) {
        super(trackedList);
        this.owner = trackedList;
    }

    @Override
    public final void add(Object object) {
        TrackedList trackedList = this.owner;
        // Emptiness is read before the insert. If the list was empty, storeCollection publishes it
        // under its key after the element is added.
        boolean bl = trackedList.isEmpty();
        this.checkForModification();
        ((ListIterator) this.delegateIterator).add(object);
        trackedList.owner2.getClass();
        if (bl) {
            trackedList.storeCollection();
        }
    }

    @Override
    public final boolean hasPrevious() {
        this.checkForModification();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.checkForModification();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        this.checkForModification();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        this.checkForModification();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object object) {
        // set leaves the size unchanged, so no store or removal step follows.
        this.checkForModification();
        ((ListIterator) this.delegateIterator).set(object);
    }

    public WrappedListIterator(TrackedList trackedList, int index) {
        // The delegate starts at index on the list's current collection. An index outside 0 to
        // size makes List.listIterator throw IndexOutOfBoundsException.
        super(trackedList, ((List) trackedList.collection).listIterator(index));
        this.owner = trackedList;
    }
}
