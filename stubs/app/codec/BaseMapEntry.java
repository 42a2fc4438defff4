// Stand-in for a shrunk Guava AbstractMapEntry under the name the shrunk code uses: its type only.
package app.codec;

import java.util.Map;

public abstract class BaseMapEntry implements Map.Entry {
}
