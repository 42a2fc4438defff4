// Stand-in for a shrunk Guava map supplier under the name the shrunk code uses: the backing HashMap of a map-based multimap.
package app.codec;

import java.util.HashMap;

public class MapFactory extends HashMap {
    public MapFactory() {
    }
}
