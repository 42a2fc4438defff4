/*
 * Base class for a serializable map view whose constructor accepts only an empty MapFactory and
 * keeps it as backingMap.
 */
package app.codec;

import java.io.Serializable;
import java.util.Map;

public abstract class BoundedImmutableMap extends AbstractMapView implements Serializable {

    public final transient Map backingMap;

    public BoundedImmutableMap(MapFactory mapFactory) {
        if (!mapFactory.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.backingMap = mapFactory;
    }
}
