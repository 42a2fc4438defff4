// Stand-in for androidx.core's ColorUtils (its temp array and the two calls) (no package serves this name): only the members the first-commit app/util files call.
package app.graphics;

public final class ColorUtils {
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal();

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
