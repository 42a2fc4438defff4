// Stand-in for the GMS Preconditions under the name the shrunk code uses: checkNotNull.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
