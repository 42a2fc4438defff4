// Stand-in for an androidx.core internal under a renamed package (BuildCompat): isAtLeastT.
package platform;

import android.os.Build;

public final class BuildVersions {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
