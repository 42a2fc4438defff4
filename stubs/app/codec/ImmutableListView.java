// Stand-in for a shrunk Guava list view of an immutable entry set (asList) under the name the shrunk code uses: entry i pairs keysAndValues[2i] and [2i+1].
package app.codec;

import java.util.AbstractMap;

public class ImmutableListView extends ImmutableList {
    public final ImmutableEntrySet set;

    public ImmutableListView(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        return new AbstractMap.SimpleImmutableEntry(this.set.entries[2 * index], this.set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return this.set.size;
    }
}
