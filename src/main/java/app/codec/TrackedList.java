/*
 * A List view of one key's list, tied to a BoundedImmutableMap owner and built on
 * WrappedCollection. Most operations call refreshCollection and then delegate to the backing list
 * held in collection. Mutations watch for emptiness: inserting into an empty list calls
 * storeCollection, and every index removal calls removeIfEmpty afterwards. subList returns another
 * wrapper with the same owner and key whose parent is the outermost wrapper.
 */
package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class TrackedList extends WrappedCollection implements List {

    public final BoundedImmutableMap owner2;

    public TrackedList(BoundedImmutableMap abstractMapBasedMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super(abstractMapBasedMultimap, obj, list, wrappedCollection);
        this.owner2 = abstractMapBasedMultimap;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshCollection();
        // Emptiness is read before the insert because the list can never be empty afterwards; only
        // a change from empty leads to storeCollection.
        boolean isEmpty = this.collection.isEmpty();
        ((List) this.collection).add(i, obj);
        this.owner2.getClass();
        if (isEmpty) {
            storeCollection();
        }
    }

    public final boolean addAll(int i, Collection collection) {
        // An empty argument returns false at once, before the backing list is touched.
        if (collection.isEmpty()) {
            return false;
        }
        // The size is taken before the insert, so a value of 0 marks a change from empty and leads
        // to storeCollection below.
        int size = size();
        boolean addAll = ((List) this.collection).addAll(i, collection);
        if (!addAll) {
            // The backing list reported no change, so storeCollection is skipped even when the
            // list was empty.
            return false;
        }
        this.collection.size();
        this.owner2.getClass();
        if (size == 0) {
            storeCollection();
            return true;
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        refreshCollection();
        return ((List) this.collection).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        refreshCollection();
        return ((List) this.collection).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshCollection();
        return ((List) this.collection).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshCollection();
        return new WrappedListIterator(this);
    }

    public final Object remove(int i) {
        refreshCollection();
        Object remove = ((List) this.collection).remove(i);
        this.owner2.getClass();
        // removeIfEmpty runs after each removal whatever the new size, and the removed element is
        // still returned.
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshCollection();
        // Replacing an element never changes the size, so neither storeCollection nor
        // removeIfEmpty is needed.
        return ((List) this.collection).set(i, obj);
    }

    public final List subList(int i, int i2) {
        refreshCollection();
        List subList = ((List) this.collection).subList(i, i2);
        // A wrapper without a parent becomes the parent itself, so a sublist of a sublist still
        // points at the first wrapper with no parent.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        BoundedImmutableMap boundedImmutableMap = this.owner2;
        boundedImmutableMap.getClass();
        // Random-access backing sublists go into RandomAccessWrapper and others into a plain
        // TrackedList; both get the same owner, key and parent.
        return subList instanceof RandomAccess ? new RandomAccessWrapper(boundedImmutableMap, this.key, subList, wrappedCollection) : new TrackedList(boundedImmutableMap, this.key, subList, wrappedCollection);
    }

    public final ListIterator listIterator(int i) {
        refreshCollection();
        return new WrappedListIterator(this, i);
    }
}
