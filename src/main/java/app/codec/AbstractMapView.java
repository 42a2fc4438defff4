/*
 * Lazily builds and caches two views over a BoundedImmutableMap's backingMap, a Map of values and
 * a Set of entries. equals, hashCode and toString all work through the values view, so the three
 * agree. Each view is created on first request and reused after that. The fields are transient, so
 * cached views are not serialized and are rebuilt on demand.
 */
package app.codec;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView implements MapContract {
    public transient EntrySetView entrySetView;
    public transient ValuesView valuesView;

    public AbstractMapView() {
    }

    /**
     * Requires the concrete subclass to be a BoundedImmutableMap; otherwise the cast below throws
     * ClassCastException.
     */
    public final Map valueCollection() {
        Map map = this.valuesView;
        if (map != null) {
            return map;
        } else {
            // Create a new instance and cache it
            BoundedImmutableMap namedMap = (BoundedImmutableMap) this;
            ValuesView values = new ValuesView(namedMap, namedMap.backingMap);
            this.valuesView = values;
            return values;
        }
    }

    public final Set entryCollection() {
        Set set = this.entrySetView;
        if (set != null) {
            return set;
        } else {
            BoundedImmutableMap setBuilderMap = (BoundedImmutableMap) this;
            EntrySetView entrySet = new EntrySetView(setBuilderMap, setBuilderMap.backingMap);
            this.entrySetView = entrySet;
            return entrySet;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj == this) {
            isEqual = true;
        } else {
            // Any other MapContract must also extend AbstractMapView, or the cast throws
            // ClassCastException; equality then depends only on the two values views.
            if (obj instanceof MapContract) {
                MapContract map2 = (MapContract) obj;
                Map map1 = valueCollection();
                AbstractMapView setBuilderMap2 = (AbstractMapView) map2;
                Map map2Entry = setBuilderMap2.valueCollection();
                return map1.equals(map2Entry);
            }

            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        var map = valueCollection();
        return map.hashCode();
    }

    @Override
    public final String toString() {
        var map = valueCollection();
        String text = map.toString();
        return text;
    }
}
