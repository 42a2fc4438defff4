// Stand-in for Guava's RegularImmutableMap.EntrySet (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.popup2.ValueMap;

/**
 * Removing an entry from this stub returns true but changes nothing, unlike Guava's immutable
 * entry set, which throws.
 */
public final class EntrySetView extends AbstractSet {
    public final ValueMap map;
    public final Object[] entries;
    public final int size;

    public EntrySetView(ValueMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public Iterator iterator() {
        List list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(new AbstractMap.SimpleImmutableEntry(entries[2 * i], entries[2 * i + 1]));
        }
        return list.iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
