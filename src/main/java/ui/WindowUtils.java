/*
 * Makes the capture screen's window full screen. On Android 9 and later it also lets content
 * extend into the short-edge cutout, so the layout covers the same area as the screenshot.
 */
package ui;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup for the capture screen: full screen, drawn under a display cutout, so the shown
 * screenshot lines up with the real screen.
 */
public final class WindowUtils {

    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are read, changed and written back. Changing the object alone does
            // not reach the window until setAttributes is called.
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }
}
