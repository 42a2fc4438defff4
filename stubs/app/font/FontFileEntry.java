// Stand-in for an androidx.core TypefaceCompat internal under an app-side name (FontResourcesParserCompat.FontFileResourceEntry): one font file of a family.
package app.font;

public class FontFileEntry {
    public int resourceId;
    public String fileName;
    public int weight;
    public boolean italic;
}
