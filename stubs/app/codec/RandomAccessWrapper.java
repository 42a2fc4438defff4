// Stand-in for a shrunk Guava wrapped list (RandomAccessWrappedList) under the name the shrunk code uses: a TrackedList over a random-access list.
package app.codec;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessWrapper extends TrackedList implements RandomAccess {
    public RandomAccessWrapper(BoundedImmutableMap owner, Object key, List list, WrappedCollection parent) {
        super(owner, key, list, parent);
    }
}
