// Stand-in for appcompat's ContextThemeWrapper under a shrunk name (keeps the theme resource) (no package serves this name): only the members the first-commit app/util files call.
package appview;

import android.content.Context;

public class ThemeContextWrapper extends androidx.appcompat.view.ContextThemeWrapper {
    public final int themeResource;

    public ThemeContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
