// Stand-in for an androidx.core internal under a renamed package (ResourcesCompat's statics): the color-state-list cache, its lock and the per-thread TypedValue.
package resources;

import android.util.TypedValue;

import java.util.WeakHashMap;

public final class EventParcel {
    public static final Object cacheLock = new Object();
    public static final WeakHashMap caches = new WeakHashMap();
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
}
