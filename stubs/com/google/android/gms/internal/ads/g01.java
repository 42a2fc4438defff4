// Stand-in for a shrunk Google Mobile Ads class (ads-shaded ExoPlayer/Guava, no package serves this name): an immutable map (get) and its empty instance E.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * put succeeds here; Guava's ImmutableMap throws.
 */
public class g01 extends HashMap {
    public static final g01 E = new g01(Collections.emptyMap());

    public g01(Map entries) {
        super(entries);
    }
}
