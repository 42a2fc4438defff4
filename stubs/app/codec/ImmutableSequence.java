// Stand-in for a shrunk Guava ImmutableList under one of the names the shrunk code uses (ImmutableSequence, RegularImmutableList and ImmutableList are one type there): get and listIterator.
package app.codec;

import java.util.ListIterator;

public abstract class ImmutableSequence extends ImmutableCollection {
    public abstract Object get(int index);

    public abstract ListIterator listIterator(int index);
}
