// Stand-in for Guava's Objects.equal under a second name (calls app.util.ObjectEquality) (no package serves this name): only the members the first-commit app/util files call.
package app.bridge;

import app.util.ObjectEquality;

public final class Equivalence {
    public static boolean equivalent(Object a, Object b) {
        return ObjectEquality.equal(a, b);
    }
}
