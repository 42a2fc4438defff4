// Stand-in for an androidx.core internal under a renamed package: the framework's own color-state-list lookup.
package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class FrameworkColors {
    public static ColorStateList requireColor(Resources resources, int resId, Resources.Theme theme) {
        return resources.getColorStateList(resId, theme);
    }
}
