// Stand-in for a Glide internal under an app-side name (ModelLoader): a built loader (no members used).
package app.loader;

public interface Loader {
}
