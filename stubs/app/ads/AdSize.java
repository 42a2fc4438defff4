// Stand-in for the Google Mobile Ads AdSize under the shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.ads;

public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
