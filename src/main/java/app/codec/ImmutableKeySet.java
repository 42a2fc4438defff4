/*
 * Key-set view: membership asks the ValueMap, while iteration and copying walk keyList and size
 * comes from the map. The two agree only while keyList holds exactly the map's keys.
 */
package app.codec;

import app.popup2.ValueMap;
import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableCollection {

    public final transient ValueMap map;

    public final transient ImmutableSequence keyList;

    public ImmutableKeySet(ValueMap keyToValueMap, RegularImmutableList regularImmutableList) {
        this.map = keyToValueMap;
        this.keyList = regularImmutableList;
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(object) != null;
    }

    @Override
    public final int copyIntoArray(Object[] objectArray) {
        return this.keyList.copyIntoArray(objectArray);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
