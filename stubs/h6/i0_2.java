// Stand-in for a shrunk Guava Objects helper (no package serves this name): e is Objects.equal.
package h6;

import java.util.Objects;

public final class i0_2 {
    public static boolean e(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
