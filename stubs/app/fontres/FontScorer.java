// Stand-in for an androidx.core TypefaceCompat internal under an app-side name: weight and style of a FontFileEntry.
package app.fontres;

import app.font.FontFileEntry;
import app.typeface.Scorer;

public final class FontScorer implements Scorer {
    public final Object owner;
    public final int kind;

    public FontScorer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int weightOf(Object candidate) {
        return ((FontFileEntry) candidate).weight;
    }

    @Override
    public boolean isItalic(Object candidate) {
        return ((FontFileEntry) candidate).italic;
    }
}
