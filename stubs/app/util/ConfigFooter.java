// Stand-in for material's MaterialAttributes.resolve / resolveTypedValueOrThrow (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import android.content.Context;
import android.util.TypedValue;

public final class ConfigFooter {
    /** The theme's value for attr, or null when the theme lacks it. */
    public static TypedValue resolveThemeAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The theme's value for attr; a missing one throws, naming the component. */
    public static TypedValue resolveViewAttr(int attr, Context context, String component) {
        TypedValue value = resolveThemeAttr(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", component, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
