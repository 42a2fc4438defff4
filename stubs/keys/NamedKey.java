// Stand-in for a shrunk kotlinx-coroutines internal (Symbol) under another name the shrunk code uses: the same marker as app.common.Marker.
package keys;

import app.common.Marker;

public class NamedKey extends Marker {
    public NamedKey(String symbol) {
        super(symbol);
    }
}
