// Stand-in for a Glide internal under an app-side name (ModelLoaderFactory): createLoader.
package app.loader;

public interface LoaderProvider {
    Loader createLoader(RequestParams params);
}
