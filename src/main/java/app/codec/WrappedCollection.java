/*
 * Live view of the value collection stored under one key in owner.backingMap. Reads first call
 * refreshCollection and then delegate to the current collection. A write that turns an empty
 * collection non-empty publishes it through storeCollection, and a removal that leaves it empty
 * drops the key through removeIfEmpty. Views can nest through parent; nested views hand storing
 * and removal up to the root view, and they fail with ConcurrentModificationException once an
 * ancestor has swapped in a different collection.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public abstract class WrappedCollection extends AbstractCollection {

    /**
     * Map whose backingMap holds the key-to-collection entries this view reads and writes.
     */
    public final BoundedImmutableMap owner;

    public final Object key;

    /**
     * Not final, because refreshCollection on a root view may replace it with the collection
     * currently stored in the map.
     */
    public Collection collection;

    /**
     * Null for a root view. Otherwise it is the enclosing view that owns storing and removal.
     */
    public final WrappedCollection parent;

    /**
     * The parent's collection captured at construction, or null for a root view. It is used to
     * detect that the parent later switched collections.
     */
    public final Collection originalCollection;

    public WrappedCollection(BoundedImmutableMap multimap, Object obj, Collection collection,
                             WrappedCollection wrappedCollection) {
        this.owner = multimap;
        this.key = obj;
        this.collection = collection;
        this.parent = wrappedCollection;
        this.originalCollection = wrappedCollection == null ? null : wrappedCollection.collection;
    }

    @Override
    public final boolean add(Object obj) {
        refreshCollection();
        // Emptiness is read before the insert so the code can tell this add was the first element.
        // For example, with an absent key and an empty list, add("x") finds bl true and then
        // stores the list under the key.
        boolean bl = this.collection.isEmpty();
        boolean bl2 = this.collection.add(obj);
        if (bl2) {
            this.owner.getClass();
            if (bl) {
                this.storeCollection();
            }
        }
        return bl2;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty argument returns false at once, without refreshing or touching the map.
        if (collection.isEmpty()) {
            return false;
        }
        // size() refreshes first, and n == 0 later marks that this bulk add made the collection
        // non-empty, which triggers storing it.
        int n = this.size();
        boolean bl = this.collection.addAll(collection);
        if (bl) {
            this.collection.size();
            this.owner.getClass();
            if (n == 0) {
                this.storeCollection();
            }
        }
        return bl;
    }

    @Override
    public final void clear() {
        // size() refreshes the view, and an already empty view returns without calling
        // removeIfEmpty.
        if (this.size() == 0) {
            return;
        }
        this.collection.clear();
        this.owner.getClass();
        this.removeIfEmpty();
    }

    @Override
    public final boolean contains(Object object) {
        this.refreshCollection();
        return this.collection.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        this.refreshCollection();
        return this.collection.containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity is checked first. Otherwise equality is whatever the wrapped collection's
        // equals says, so the view can equal a plain collection with the same contents; hashCode
        // delegates the same way to stay consistent.
        if (object == this) {
            return true;
        }
        this.refreshCollection();
        return this.collection.equals(object);
    }

    // Puts the collection back into the owner's map; nested views delegate to the root.
    final void storeCollection() {
        // Only the root view writes to the map, and it stores its own collection under key.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.storeCollection();
        } else {
            this.owner.backingMap.put(this.key, this.collection);
        }
    }

    // Picks up a newer collection stored for the key, or fails if the parent view was replaced.
    final void refreshCollection() {
        // The parent refreshes first, so a swap anywhere up the chain is seen here and breaks this
        // view with ConcurrentModificationException.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.refreshCollection();
            if (this.parent.collection != this.originalCollection) {
                throw new ConcurrentModificationException();
            }
        } else if (this.collection.isEmpty()) {
            Collection stored = (Collection) this.owner.backingMap.get(this.key);
            if (stored != null) {
                this.collection = stored;
            }
        }
    }

    @Override
    public final int hashCode() {
        this.refreshCollection();
        return this.collection.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Refreshing before the iterator is created means it starts from the collection currently
        // stored for the key.
        this.refreshCollection();
        return new CollectionIterator(this);
    }

    final void removeIfEmpty() {
        // A nested view defers to the root, which removes the key only when the root's whole
        // collection is empty, not merely this view's part.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (this.collection.isEmpty()) {
            this.owner.backingMap.remove(this.key);
        }
    }

    @Override
    public final boolean remove(Object object) {
        // After a successful removal the key is dropped if nothing is left.
        this.refreshCollection();
        boolean bl = this.collection.remove(object);
        if (bl) {
            this.owner.getClass();
            this.removeIfEmpty();
        }
        return bl;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The discarded size() call exists for its side effect: it runs refreshCollection before
        // the bulk removal.
        this.size();
        boolean bl = this.collection.removeAll(collection);
        if (bl) {
            this.collection.size();
            this.owner.getClass();
            this.removeIfEmpty();
        }
        return bl;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // A null argument throws NullPointerException here, before any refresh or change.
        collection.getClass();
        this.size();
        boolean bl = this.collection.retainAll(collection);
        if (bl) {
            this.collection.size();
            this.owner.getClass();
            this.removeIfEmpty();
        }
        return bl;
    }

    @Override
    public final int size() {
        this.refreshCollection();
        return this.collection.size();
    }

    @Override
    public final String toString() {
        this.refreshCollection();
        return this.collection.toString();
    }
}
