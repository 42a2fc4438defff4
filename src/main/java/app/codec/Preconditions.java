/*
 * Supplies static null, equality and index checks that throw with a descriptive message. The many
 * aliases all funnel into checkNotNullParameter, checkNotNullExpressionValue or
 * throwUninitializedPropertyAccessException, so changing a message in one of those changes it for
 * every alias.
 */
package app.codec;

/**
 * The null and equality checks that compiled Kotlin code calls, under the names the shrunk code
 * uses for them; the two-argument checks take the name first.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkNotNullExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionValueIsNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first argument's equals decides, so an asymmetric
        // equals gives a result that depends on argument order.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws and never returns, whatever name is passed.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /** Checks that index is a valid element index of a list of the given size. */
    public static int q(int index, int size) {
        // The valid range is 0 to size - 1, so with size 0 every index fails; q(3, 3) throws
        // "index (3) must be less than size (3)" and q(-1, 3) throws "index (-1) must not be
        // negative".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? indexMessage(index, "index", size)
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** The message for a position outside 0..size. */
    public static String indexMessage(int index, String desc, int size) {
        // Checks nothing itself: any non-negative index gets the greater-than-size text even if it
        // is in range, so callers must call it only after finding the position invalid.
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
