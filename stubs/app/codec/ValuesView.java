// Stand-in for a shrunk Guava multimap view under the name the shrunk code uses (AbstractMapView.valueCollection): the backing map of key to values.
package app.codec;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class ValuesView extends AbstractMap {
    public final BoundedImmutableMap owner;
    public final Map map;

    public ValuesView(BoundedImmutableMap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return this.map.entrySet();
    }
}
