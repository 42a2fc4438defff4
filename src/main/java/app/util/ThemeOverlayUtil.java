/*
 * Resolves a materialThemeOverlay from styled attributes and returns a context that carries it.
 * Any theme set through the theme attributes is layered on top. When no overlay applies, the input
 * context is returned unchanged.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dradevo.allpopup.R;

import appview.ThemeContextWrapper;

public abstract class ThemeOverlayUtil {
    /**
     * Index 0 is the platform theme attribute and index 1 the app's own; the lookup below prefers
     * index 0.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    // Wraps the context in the overlay theme unless it is already wrapped with it,
    // then applies an explicit theme from the attributes if one is set.
    public static Context wrapWithThemeOverlay(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = a.getResourceId(0, 0);
        a.recycle();

        // Wrapping is skipped only when the context is a ThemeContextWrapper holding this same
        // resource id; a wrapper with a different id is wrapped again.
        boolean isContextWrapped = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResource == themeOverlayResourceId;
        boolean isOverlayRequired = themeOverlayResourceId != 0 && !isContextWrapped;
        if (isOverlayRequired) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context, themeOverlayResourceId);
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            final int explicitTheme1 = a.getResourceId(0, 0);
            final int explicitTheme2 = a.getResourceId(1, 0);
            a.recycle();
            // Example: with android:theme unset and the app theme set to T, explicitTheme1 is 0,
            // so T is used. When both are set, the platform value wins.
            int explicitTheme = explicitTheme1;
            if (explicitTheme == 0) {
                explicitTheme = explicitTheme2;
            }

            if (explicitTheme != 0) {
                // force is true, so the explicit theme's values replace those the overlay already
                // put on the wrapper's theme.
                wrapper.getTheme().applyStyle(explicitTheme, true);
            }
            return wrapper;
        }
        return context;
    }
}
