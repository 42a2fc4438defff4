// Stand-in for a Glide internal under an app-side name (AssetUriLoader): an asset manager and its fetcher factory.
package app.loader;

import android.content.res.AssetManager;

public final class AssetLoader implements Loader {
    public final AssetManager assetManager;
    public final Holder factory;

    public AssetLoader(AssetManager assetManager, Holder factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
