// Stand-in for Guava's Lists.TransformingRandomAccessList (no package serves this name): only the members the first-commit app/util files call.
package app.codec;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * remove throws UnsupportedOperationException here; Guava's version removes from source.
 */
public final class TransformedRandomAccessList extends AbstractList implements RandomAccess {
    public final List source;
    public final ElementTransform transform;

    public TransformedRandomAccessList(List source, ElementTransform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object get(int index) {
        return transform.apply(source.get(index));
    }

    @Override
    public int size() {
        return source.size();
    }
}
