// Stand-in for Guava's Objects.equal (app.bridge.Equivalence.equivalent is the same) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

public final class ObjectEquality {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
