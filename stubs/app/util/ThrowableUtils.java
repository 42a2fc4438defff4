// Stand-in for kotlin's ExceptionsKt.addSuppressed (no package serves this name): only the members the first-commit app/util files call.
package app.util;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
