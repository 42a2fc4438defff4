/*
 * Android compatibility helpers: a permission check that treats the notification permission
 * specially when isAtLeastT() is false, and a ColorStateList lookup backed by a shared cache. The
 * cache in EventParcel maps each resources-and-theme key to a SparseArray of entries by resource
 * id, guarded by EventParcel.cacheLock. A lookup drops entries whose configuration or theme no
 * longer match. On a miss, the list is inflated from XML or obtained from FrameworkColors, and
 * only an inflated list is stored.
 */
package support.compat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import notification.CaptureButtonController;
import platform.BuildVersions;
import resources.CollectionOwner;
import resources.ColorStateListInflater;
import resources.EventParcel;
import resources.FrameworkColors;
import resources.ThemedResourcesKey;

import java.util.WeakHashMap;

public abstract class ColorResources {

    public static final Object lock = new Object();

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); a null permission
     * throws NullPointerException before any check.
     */
    public static int checkPermissionGranted(final Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }

        // Special exception for "post notifications" which can be revoked in settings
        if (!BuildVersions.isAtLeastT()) {

            // Here the result reflects whether the app's notifications are enabled, not whether
            // any permission was granted.
            if (TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
                final CaptureButtonController manager = new
                        CaptureButtonController(context);
                return manager.notificationManager.areNotificationsEnabled() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
        }

        // Checks the permission for this app's own process id and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();

        // The key pairs resources with theme, so each theme gets its own cache.
        ThemedResourcesKey key = new ThemedResourcesKey(resources, theme);
        ColorStateList colorStateList;
        CollectionOwner entry;

        synchronized (EventParcel.cacheLock) {
            SparseArray<CollectionOwner> cache = (SparseArray<CollectionOwner>) EventParcel.caches.get(key);

            if (cache != null && cache.size() > 0) {
                entry = cache.get(resId);

                if (entry != null) {
                    // An entry is reused only if it was stored under an equal configuration and
                    // the same theme hash, with hash 0 matching a null theme. A stale entry is
                    // removed so the slot is refilled below.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && ((theme == null && entry.themeHash == 0)
                                    || (theme != null && entry.themeHash == theme.hashCode()))) {
                        colorStateList = entry.colorStateList;
                    } else {
                        cache.remove(resId);
                        colorStateList = null;
                    }
                } else {
                    colorStateList = null;
                }

            } else {
                colorStateList = null;
            }
        }

        if (colorStateList != null) {
            return colorStateList;
        }

        // The TypedValue is reused per thread, so concurrent callers never share one while
        // resolving.
        ThreadLocal<TypedValue> threadLocal = (ThreadLocal<TypedValue>) EventParcel.typedValues;
        TypedValue value = threadLocal.get();

        if (value == null) {
            value = new TypedValue();
            threadLocal.set(value);
        }
        // Passing true resolves references, so a color pointing at another resource ends at its
        // final value.
        resources.getValue(resId, value, true);

        // Only values outside the color-int range, such as a file reference, are parsed as XML; a
        // plain color goes straight to the framework fallback.
        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT
                || value.type > TypedValue.TYPE_LAST_COLOR_INT) {

            XmlResourceParser parser = resources.getXml(resId);

            try {
                colorStateList = ColorStateListInflater.createFromXml(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList,"
                        + " leaving it to the framework", e);
            }
        }

        if (colorStateList == null) {
            // Framework results are returned without being cached.
            return FrameworkColors.requireColor(resources, resId, theme);
        }

        // The lock is taken again for the store, so two threads that both miss may both inflate;
        // the later append replaces the earlier entry for that id.
        synchronized (EventParcel.cacheLock) {
            WeakHashMap caches = EventParcel.caches;
            SparseArray<CollectionOwner> cache = (SparseArray<CollectionOwner>) caches.get(key);

            if (cache == null) {
                cache = new SparseArray<>();
                caches.put(key, cache);
            }
            // The entry records the configuration and theme in use, which the lookup above
            // compares against next time.
            cache.append(resId, new CollectionOwner(colorStateList, key.resources.getConfiguration(), theme));
        }

        return colorStateList;
    }

}
