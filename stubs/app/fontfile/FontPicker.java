// Stand-in for an androidx.core TypefaceCompat internal under an app-side name: weight and style of a FontFile.
package app.fontfile;

import app.fontprovider.FontFile;
import app.typeface.Scorer;

public final class FontPicker implements Scorer {
    public final Object owner;
    public final int kind;

    public FontPicker(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int weightOf(Object candidate) {
        return ((FontFile) candidate).weight;
    }

    @Override
    public boolean isItalic(Object candidate) {
        return ((FontFile) candidate).italic;
    }
}
