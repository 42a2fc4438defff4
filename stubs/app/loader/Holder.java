// Stand-in for a Glide internal under an app-side name (AssetUriLoader.AssetFetcherFactory): createFetcher.
package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface Holder {
    k_2 createFetcher(AssetManager assetManager, String assetPath);
}
