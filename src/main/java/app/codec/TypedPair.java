/*
 * Value object copied from a TypedPairBuilder that holds a PairType and an Integer count. Two
 * instances compare equal when both the type and the count are equal by Equality.equal.
 */
package app.codec;

import java.util.Arrays;

import builders.TypedPairBuilder;
import util.Equality;

public final class TypedPair {
    public final PairType type;
    public final Integer count;

    public TypedPair(TypedPairBuilder builder) {
        // The builder's fields are cast here, so a builder holding values of other types throws
        // ClassCastException during construction.
        PairType pairType = (PairType) builder.type;
        this.type = pairType;
        this.count = (Integer) builder.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypedPair)) {
            return false;
        }
        TypedPair other = (TypedPair) obj;
        return Equality.equal(type, other.type) && Equality.equal(count, other.count) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{type, count, null, null});
    }
}
