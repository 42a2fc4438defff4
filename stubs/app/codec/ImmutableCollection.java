// Stand-in for a shrunk Guava ImmutableCollection under the name the shrunk code uses: the cached list view and copyIntoArray.
package app.codec;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public ImmutableSequence cachedList;

    public abstract int copyIntoArray(Object[] array);
}
