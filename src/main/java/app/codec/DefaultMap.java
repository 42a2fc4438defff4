/*
 * BoundedImmutableMap whose constructor always supplies a new MapFactory.
 */
package app.codec;

public final class DefaultMap extends BoundedImmutableMap {
    public DefaultMap() {
        super(new MapFactory());
    }
}
