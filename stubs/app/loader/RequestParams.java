// Stand-in for a Glide internal under an app-side name (MultiModelLoaderFactory): what a loader factory builds from (no members used).
package app.loader;

public class RequestParams {
}
