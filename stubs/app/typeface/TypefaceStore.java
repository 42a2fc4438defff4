// Stand-in for an androidx.core TypefaceCompat internal under an app-side name (TypefaceCompat's statics): the implementation, the typeface cache and its key.
package app.typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.bridge.CompositeHandler;

public final class TypefaceStore {
    public static CompositeHandler impl = new CompositeHandler(1);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String resourceKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
