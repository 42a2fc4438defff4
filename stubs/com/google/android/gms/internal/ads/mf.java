// Stand-in for a shrunk Google Mobile Ads class (ads-shaded ExoPlayer/Guava, no package serves this name): an immutable-map builder: a puts an entry, i builds the map.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class mf {
    private final LinkedHashMap entries = new LinkedHashMap();

    public mf(int expectedSize, int ignored) {
    }

    /**
     * Repeated keys overwrite here; Guava's builder rejects them.
     */
    public final void a(Object key, Object value) {
        entries.put(key, value);
    }

    public final g01 i() {
        return new g01(entries);
    }
}
