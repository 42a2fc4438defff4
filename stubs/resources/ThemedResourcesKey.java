// Stand-in for an androidx.core internal under a renamed package (ResourcesCompat.ColorStateListCacheKey): resources plus theme as a cache key.
package resources;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThemedResourcesKey)) {
            return false;
        }
        ThemedResourcesKey other = (ThemedResourcesKey) o;
        return resources.equals(other.resources) && Objects.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
