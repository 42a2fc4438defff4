/*
 * An immutable map of exactly one pair stored as a two-slot array. Lookups compare the query with
 * slot 0 and return slot 1, and the key and value views are ListHolders of length 1 over that same
 * array.
 */
package app.codec;

import app.popup2.ValueMap;

public final class SingletonImmutableMap extends ValueMap {
    // The single entry is held as {key, value}.
    public final transient Object[] keysAndValues;

    public SingletonImmutableMap(Object[] objArr) {
        super(2);
        this.keysAndValues = objArr;
    }

    @Override
    public final ListHolder createValues() {
        return new ListHolder(1, 1, this.keysAndValues);
    }

    @Override
    public final Object get(Object obj) {
        Object obj2 = null;
        // A null query returns null without reading the array.
        if (obj != null) {
            Object[] objArr = this.keysAndValues;
            Object obj3 = objArr[0];
            // A null stored key throws NullPointerException on any non-null lookup, and a null
            // stored value throws once the key matches, so both slots must be non-null.
            obj3.getClass();
            if (obj3.equals(obj)) {
                obj2 = objArr[1];
                obj2.getClass();
            }
        }
        return obj2;
    }

    @Override
    public final ImmutableEntrySet createEntrySet() {
        return new ImmutableEntrySet(this, this.keysAndValues, 1);
    }

    @Override
    public final ImmutableKeySet createKeySet() {
        // Offset 0 with length 1 exposes only the key slot, matching the offset 1 used for values.
        return new ImmutableKeySet(this, new ListHolder(0, 1, this.keysAndValues));
    }

    @Override
    public final int size() {
        return 1;
    }
}
