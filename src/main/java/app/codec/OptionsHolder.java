/*
 * An immutable triple unpacked from a ResultTuple, with value equality and a hash over the same
 * three fields.
 */
package app.codec;

import app.bridge.ObjectUtils;
import app.util.ResultTuple;

import java.util.Arrays;

public final class OptionsHolder {
    public final ModelRunner first;
    public final Boolean second;
    public final CallbackSet third;

    public OptionsHolder(ResultTuple resultTuple) {
        // A ResultTuple whose parts are not a ModelRunner, a Boolean and a CallbackSet fails here
        // with ClassCastException.
        this.first = (ModelRunner) resultTuple.first;
        this.second = (Boolean) resultTuple.second;
        this.third = (CallbackSet) resultTuple.third;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof OptionsHolder)) {
            return false;
        }
        OptionsHolder optionsHolder = (OptionsHolder) object;
        // The null-to-null comparisons always hold, so equality depends only on first, second and
        // third.
        return ObjectUtils.equal(this.first, optionsHolder.first) && ObjectUtils.equal(null, null) && ObjectUtils.equal(this.second, optionsHolder.second) && ObjectUtils.equal(null, null) && ObjectUtils.equal(this.third, optionsHolder.third);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields in their positions with nulls in slots 1 and 3, so equal
        // holders get equal hashes.
        return Arrays.hashCode(new Object[]{this.first, null, this.second, null, this.third});
    }
}
