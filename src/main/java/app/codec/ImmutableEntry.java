package app.codec;

import java.io.Serializable;

/**
 * Read-only entry: the key and value are fixed at construction, and setValue always throws
 * UnsupportedOperationException.
 */
public final class ImmutableEntry extends BaseMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, CollectionOwner owner) {
        this.key = obj;
        this.value = owner;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
