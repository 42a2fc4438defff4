// Stand-in for a shrunk lerp helper under the name the shrunk code uses: base + fraction * (end - start).
package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
