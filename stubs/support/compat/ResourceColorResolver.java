// Stand-in for androidx.core's ContextCompat.getColor (no package serves this name): only the members the first-commit app/util files call.
package support.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceColorResolver {
    public static int resolveColor(Context context, int resourceId) {
        return ContextCompat.getColor(context, resourceId);
    }
}
