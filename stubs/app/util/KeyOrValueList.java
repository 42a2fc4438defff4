// Stand-in for Guava's RegularImmutableMap.KeysOrValuesAsList (offset, size, alternating key/value array) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import java.util.AbstractList;

public final class KeyOrValueList extends AbstractList {
    public final int offset;
    public final int size;
    public final Object[] entries;

    public KeyOrValueList(int offset, int size, Object[] entries) {
        this.offset = offset;
        this.size = size;
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index * 2 + offset];
    }

    @Override
    public int size() {
        return size;
    }
}
