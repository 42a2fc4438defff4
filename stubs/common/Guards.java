// Stand-in for Play services' Preconditions (shrunk library name, not served): checkNotNull.
package common;

public final class Guards {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
