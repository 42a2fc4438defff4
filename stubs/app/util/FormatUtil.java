// Stand-in for Guava's Strings.lenientFormat (a second name of FutureWireUtil.lenientFormat) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

public final class FormatUtil {
    public static String format(String template, Object[] args) {
        return FutureWireUtil.lenientFormat(template, args);
    }
}
