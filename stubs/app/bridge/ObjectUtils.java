// Stand-in for a shrunk Guava Objects.equal under the name the shrunk code uses: it calls java.util.Objects.equals.
package app.bridge;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
