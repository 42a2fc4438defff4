// Stand-in for a shrunk Guava multimap view under the name the shrunk code uses (AbstractMapView.entryCollection): the keys of the backing map.
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractSet {
    public final BoundedImmutableMap owner;
    public final Map map;

    public EntrySetView(BoundedImmutableMap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
