/*
 * Holds four interpolator names in fixed order, for lookup by index.
 */
package app.codec;

public abstract class Interpolators {

    public static final String[] interpolatorNames = new String[]{
            "standard",
            "accelerate",
            "decelerate",
            "linear"
    };
}
