// Stand-in for an androidx.core TypefaceCompat internal under an app-side name (TypefaceCompatBaseImpl.StyleExtractor): a candidate's weight and style.
package app.typeface;

public interface Scorer {
    int weightOf(Object candidate);

    boolean isItalic(Object candidate);
}
