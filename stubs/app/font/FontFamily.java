// Stand-in for an androidx.core TypefaceCompat internal under an app-side name (FontResourcesParserCompat.FontFamilyFilesResourceEntry): a family's font files.
package app.font;

public class FontFamily {
    public FontFileEntry[] entries;
}
