// Stand-in for Guava's UncheckedExecutionException under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package androidx.fragment.app;

public class r extends RuntimeException {
    public r(Throwable cause) {
        super(cause);
    }
}
