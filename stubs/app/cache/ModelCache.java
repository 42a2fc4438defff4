// Stand-in for a Glide internal under an app-side name (ModelCache): a model cache (a null argument: unbounded).
package app.cache;

import java.util.HashMap;

public final class ModelCache {
    public final Object size;
    /**
     * An unbounded HashMap here, with size only stored; Glide's ModelCache evicts least recently
     * used entries beyond its size.
     */
    public final HashMap cache = new HashMap();

    public ModelCache(Object size) {
        this.size = size;
    }
}
