// Stand-in for Guava's RegularImmutableMap.KeySet (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import java.util.AbstractSet;
import java.util.Iterator;

import app.popup2.ValueMap;

public final class KeySetView extends AbstractSet {
    public final ValueMap map;
    public final KeyOrValueList keys;

    public KeySetView(ValueMap map, KeyOrValueList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public boolean contains(Object key) {
        return map.get(key) != null;
    }

    @Override
    public int size() {
        return map.size();
    }
}
