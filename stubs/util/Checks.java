// Stand-in for Play services' Preconditions (shrunk library name, not served): checkNotNull, the same check as common.Guards.
package util;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return common.Guards.checkNotNull(value);
    }
}
