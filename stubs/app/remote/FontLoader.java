// Stand-in for a Glide internal under an app-side name (HttpGlideUrlLoader): a loader over a model cache.
package app.remote;

import app.cache.ModelCache;
import app.loader.Loader;

public final class FontLoader implements Loader {
    public final ModelCache modelCache;

    public FontLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }
}
