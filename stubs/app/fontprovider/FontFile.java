// Stand-in for an androidx.core TypefaceCompat internal under an app-side name (FontsContractCompat.FontInfo): a provider font's uri, weight and style.
package app.fontprovider;

import android.net.Uri;

public class FontFile {
    public Uri uri;
    public int weight;
    public boolean italic;
}
