/*
 * Iterator adapter whose transform turns each Map.Entry into its value; an element that is not an
 * entry throws ClassCastException.
 */
package app.codec;

import java.util.Map;

public final class MapValueExtractor extends DelegatingIterator {

    protected MapValueExtractor() {
        super(null);
    }

    @Override
    public final Object transform(Object object) {
        return ((Map.Entry) object).getValue();
    }
}
