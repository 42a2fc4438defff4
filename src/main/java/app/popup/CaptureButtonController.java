/*
 * Manages a floating capture button added to a WindowManager and listens on the shared
 * ObserverRegistry for capture-activity events. While a capture activity runs, onEvent hides the
 * button by making it fully transparent rather than removing it from the window, and restores it
 * on any other event. dismiss tears the controller down: it unregisters from both event keys,
 * removes the button and, when hasOutline is set, the outline view, clears those references and
 * finally runs onDismiss.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import app.codec.Preconditions;

public final class CaptureButtonController implements Observer {
    public boolean active;
    public View button;
    public final Context context;
    public final int displayMode;
    public final Point displaySize;
    public boolean hasOutline;
    public WindowManager.LayoutParams layoutParams;
    public long lastUpdate;
    public Runnable onDismiss;
    public View outlineButton;
    public View overlayButton;
    public final String tag = "CaptureButtonController";
    public final WindowManager windowManager;
    public final Rect bounds = new Rect();

    /**
     * The last argument is stored unchanged as displayMode.
     */
    public CaptureButtonController(Context context, WindowManager windowManager, Point point, int i) {
        Preconditions.checkNotNullParameter("context", context);
        Preconditions.checkNotNullParameter("displaySize", point);
        this.context = context;
        this.windowManager = windowManager;
        this.displaySize = point;
        this.displayMode = i;
    }

    public final void dismiss() {
        ObserverRegistry bus = ObserverRegistry.INSTANCE;
        bus.removeObserver("start_capture_activity", this);
        bus.removeObserver("stop_capture_activity", this);
        active = false;
        View view = button;
        ViewManager manager = this.windowManager;
        if (view != null) {
            // removeView throws when the view is not attached; the exception is swallowed so
            // dismiss still clears the fields and runs onDismiss, which makes a second dismiss
            // call harmless.
            try {
                manager.removeView(view);
            } catch (Exception ignored) {
            }
        }
        button = null;
        // The outline view is removed only when hasOutline is true, but outlineButton is set to
        // null either way.
        if (hasOutline) {
            View outline = outlineButton;
            if (outline != null) {
                try {
                    manager.removeView(outline);
                } catch (Exception ignored) {
                }
            }
        }
        outlineButton = null;
        // onDismiss runs last, after both views have been taken out of the window.
        Runnable runnable = onDismiss;
        if (runnable != null) {
            runnable.run();
        }
    }

    // Hides the button while a capture activity runs and shows it again afterwards.
    @Override // Observer
    public final void onEvent(String key, Object any) {
        Preconditions.checkNotNullParameter("key", key);
        // A null payload fails here, even for events whose payload is not used.
        Preconditions.checkNotNullParameter("any", any);
        if (Preconditions.areEqual(key, "start_capture_activity")) {
            View view = button;
            if (view != null) {
                view.setAlpha(0.0f);
                return;
            }
            return;
        }
        // Any key other than start_capture_activity, including stop_capture_activity, brings the
        // button back to full opacity.
        View view2 = button;
        if (view2 != null) {
            view2.setAlpha(1.0f);
        }
    }
}
