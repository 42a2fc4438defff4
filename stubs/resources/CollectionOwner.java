// Stand-in for an androidx.core internal under a renamed package (ResourcesCompat.ColorStateListCacheEntry): a cached list with the configuration and theme hash it was made for.
package resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class CollectionOwner {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public CollectionOwner(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
