/*
 * Wraps a Kotlin Function1 as a java.util.function.Predicate; both kind branches behave the same,
 * invoking the function on the tested object and unboxing its result.
 */
package app.popup;

import app.codec.Preconditions;
import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(int i, Function1 callback) {
        this.kind = i;
        this.function = callback;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Function1 function = this.function;
        switch (i) {
            case 0: {
                Preconditions.checkNotNullParameter("$tmp0", function);
                // The function must return a non-null Boolean; any other result type fails the
                // cast, and null fails when unboxed.
                return (Boolean) function.invoke(obj);
            }
            default: {
                Preconditions.checkNotNullParameter("$tmp0", function);
                return (Boolean) function.invoke(obj);
            }
        }
    }
}
