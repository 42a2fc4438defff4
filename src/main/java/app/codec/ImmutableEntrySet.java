/*
 * Entry-set view over a ValueMap. Membership is tested by looking up an entry's key in the map and
 * comparing values. Iteration and array copying both go through one ImmutableListView over this
 * set, which is built lazily and cached in cachedList. The size is the count passed in at
 * construction, not one worked out from the map.
 */
package app.codec;

import app.popup2.ValueMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollection {
    public final transient Object[] entries;
    public final transient ValueMap map;
    public final transient int size;

    /**
     * Stores the array, the map and the count as given, without checking that the count matches
     * the array or the map.
     */
    public ImmutableEntrySet(ValueMap keyToValueMap, Object[] obj, int n) {
        this.map = keyToValueMap;
        this.entries = obj;
        this.size = n;
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            object = entry.getKey();
            Object value = entry.getValue();
            // A null value is rejected before the lookup, so equals is never called on null. Any
            // object that is not a Map.Entry gives false.
            return value != null && value.equals(this.map.get(object));
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objectArray) {
        ImmutableSequence immutableCollection = this.cachedList;
        // The list view is made on first use and then reused. copyIntoArray and iterator share the
        // same cached view, so both walk the same sequence.
        if (immutableCollection == null) {
            ImmutableListView immutableListView = new ImmutableListView(this);
            this.cachedList = immutableListView;
            immutableCollection = immutableListView;
        }
        return immutableCollection.copyIntoArray(objectArray);
    }

    @Override
    public final Iterator iterator() {
        ImmutableSequence immutableCollection = this.cachedList;
        if (immutableCollection == null) {
            ImmutableListView immutableListView = new ImmutableListView(this);
            this.cachedList = immutableListView;
            immutableCollection = immutableListView;
        }
        return immutableCollection.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
