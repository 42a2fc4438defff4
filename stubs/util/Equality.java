// Stand-in for a shrunk Guava Objects.equal under the name the shrunk code uses: it calls java.util.Objects.equals.
package util;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
