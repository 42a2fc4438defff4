// Stand-in for a Glide internal under an app-side name (ResourceLoader's uri factory): the shared instance.
package app.loader;

public final class DefaultMapping {
    public static final DefaultMapping instance = new DefaultMapping();
}
