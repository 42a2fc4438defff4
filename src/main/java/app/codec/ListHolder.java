/*
 * A fixed-size read-only list over an interleaved array; SingletonImmutableMap uses it for its
 * keys at offset 0 and its values at offset 1.
 */
package app.codec;

public final class ListHolder extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ListHolder(int i, int i2, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        Preconditions.q(i, this.length);
        // Entries are read from every second slot, starting at offset.
        Object obj = this.elements[i + i + this.offset];
        // A null slot throws NullPointerException here instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
