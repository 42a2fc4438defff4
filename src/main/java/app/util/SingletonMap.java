/*
 * A map with one key and one value stored in a shared array: slot 0 holds the key and slot 1 the
 * value. The array is kept by reference without copying, and get, size and the key, value and
 * entry views all read it.
 */
package app.util;

import app.popup2.ValueMap;

public final class SingletonMap extends ValueMap {
    public final transient Object[] entries;

    public SingletonMap(Object[] entries) {
        super(1);
        this.entries = entries;
    }

    @Override
    public final KeyOrValueList createValues() {
        return new KeyOrValueList(1, 1, this.entries);
    }

    @Override
    public final Object get(Object key) {
        Object value = null;
        Object[] entries = this.entries;

        // A null key returns null without reading the array.
        if (key != null) {
            Object firstKey = entries[0];
            // These getClass() calls throw NullPointerException when the stored key, or the value
            // of a matching key, is null.
            firstKey.getClass();

            if (firstKey.equals(key)) {
                value = entries[1];
                value.getClass();
            }
        }

        if (value == null) {
            return null;
        }

        return value;
    }

    @Override
    public final EntrySetView createEntrySet() {
        return new EntrySetView(this, this.entries, 1);
    }

    @Override
    public final KeySetView createKeySet() {
        KeyOrValueList view = new KeyOrValueList(0, 1, this.entries);
        return new KeySetView(this, view);
    }

    @Override
    public final int size() {
        return 1;
    }
}
