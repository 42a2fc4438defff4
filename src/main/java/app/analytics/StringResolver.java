/*
 * Maps a key to a string; each call also supplies a default value.
 */
package app.analytics;

public interface StringResolver {
    String resolve(String key, String defaultValue);
}
