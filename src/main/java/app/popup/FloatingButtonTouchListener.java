/*
 * Drives the floating capture button. On press it records the touch point and the window position
 * in the holders. On a move past a threshold it drags the window, clamped to the display, adds the
 * dismiss target once and highlights it while the finger is inside bounds. On release or cancel it
 * dismisses the button if the finger is over bounds; otherwise it removes the target and, for a
 * release that was not a drag, starts a capture. The holders keep their values between events, so
 * a press must come before the moves it measures.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.dradevo.allpopup.R;

import app.codec.Preconditions;
import app.refs.BooleanHolder;
import app.refs.FloatHolder;
import app.refs.IntHolder;
import capture.CaptureUtils;

public final class FloatingButtonTouchListener implements View.OnTouchListener {
    /**
     * These holders keep the press position, the window origin and the drag flag from one touch
     * event to the next.
     */
    public final FloatHolder $startX;
    public final FloatHolder $startY;
    public final BooleanHolder $isMoving;
    public final IntHolder $prevViewX;
    public final IntHolder $prevViewY;
    public final WindowManager.LayoutParams $params;
    public final CaptureButtonController this$0;

    public FloatingButtonTouchListener(FloatHolder startX, FloatHolder startY, IntHolder prevViewX, WindowManager.LayoutParams layoutParams, IntHolder prevViewY, CaptureButtonController captureButtonController, BooleanHolder isMoving) {
        this.$startX = startX;
        this.$startY = startY;
        this.$prevViewX = prevViewX;
        this.$params = layoutParams;
        this.$prevViewY = prevViewY;
        this.this$0 = captureButtonController;
        this.$isMoving = isMoving;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FloatHolder startX = this.$startX;
        Preconditions.checkParameterNotNull("$startX", startX);
        FloatHolder startY = this.$startY;
        Preconditions.checkParameterNotNull("$startY", startY);
        IntHolder prevViewX = this.$prevViewX;
        Preconditions.checkParameterNotNull("$prevViewX", prevViewX);
        WindowManager.LayoutParams layoutParams = this.$params;
        Preconditions.checkParameterNotNull("$params", layoutParams);
        IntHolder prevViewY = this.$prevViewY;
        Preconditions.checkParameterNotNull("$prevViewY", prevViewY);
        CaptureButtonController captureButtonController = this.this$0;
        Preconditions.checkParameterNotNull("this$0", captureButtonController);
        BooleanHolder isMoving = this.$isMoving;
        Preconditions.checkParameterNotNull("$isMoving", isMoving);
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            Point point = captureButtonController.displaySize;
            ViewManager windowManager = captureButtonController.windowManager;
            Rect rect = captureButtonController.bounds;
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    // Offsets are measured from the press point, not from the previous move.
                    int deltaX = (int) (rawX - startX.value);
                    int deltaY = (int) (rawY - startY.value);
                    int abs = Math.abs(deltaX);
                    // displayMode is used here as the drag threshold in pixels on each axis.
                    int threshold = captureButtonController.displayMode;
                    // Small movements do not count as dragging.
                    if (abs <= threshold && Math.abs(deltaY) <= threshold) {
                        return true;
                    }
                    // Setting this flag stops the later release from counting as a click.
                    isMoving.value = true;
                    // The new origin is clamped to the range 0 to display size minus view size.
                    // For example, with a 1080 px display, a 120 px view, prevViewX 50 and deltaX
                    // 30, x becomes 80; with deltaX 2000 it is capped at 960.
                    int min = Math.min(point.x - view.getWidth(), Math.max(0, prevViewX.value + deltaX));
                    int min2 = Math.min(point.y - view.getHeight(), Math.max(0, prevViewY.value + deltaY));
                    layoutParams.x = min;
                    layoutParams.y = min2;
                    windowManager.updateViewLayout(view, layoutParams);
                    // hasOutline makes sure the dismiss target is added only once per drag; the
                    // release path removes it.
                    if (!captureButtonController.hasOutline) {
                        captureButtonController.hasOutline = true;
                        View outlineButton = captureButtonController.outlineButton;
                        WindowManager.LayoutParams layoutParams2 = captureButtonController.layoutParams;
                        if (layoutParams2 == null) {
                            // Throws if the dismiss target's layout params were never set.
                            Preconditions.throwUninitializedProperty("dismissParams");
                            throw null;
                        }
                        windowManager.addView(outlineButton, layoutParams2);
                        View view2 = captureButtonController.overlayButton;
                        if (view2 != null) {
                            view2.setBackgroundResource(R.drawable.close_button_bg);
                        }
                    }
                    boolean contains = rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                    View view3 = captureButtonController.overlayButton;
                    if (view3 != null) {
                        view3.setBackgroundResource(contains ? R.drawable.close_button_focus_bg : R.drawable.close_button_bg);
                    }
                    return true;
                }
                // Other actions are consumed with no effect, while ACTION_CANCEL falls through to
                // the release handling.
                if (action != MotionEvent.ACTION_CANCEL) {
                    return true;
                }
            }
            // Released over the dismiss area: remove the button.
            if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                captureButtonController.dismiss();
            } else {
                if (captureButtonController.hasOutline) {
                    captureButtonController.hasOutline = false;
                    View outlineButton = captureButtonController.outlineButton;
                    if (outlineButton != null) {
                        try {
                            // A failed removal is ignored, so a release never throws here.
                            windowManager.removeView(outlineButton);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The explicit ACTION_UP check means a cancel never starts a capture.
                if (!isMoving.value && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Clicks within three seconds of the last one are ignored.
                    boolean skip = true;
                    // lastUpdate holds elapsedRealtime of the last accepted click. For example,
                    // with lastUpdate at 10,000 and the time now 12,500, the 2,500 ms gap is under
                    // 3,000, so the click is skipped.
                    if (SystemClock.elapsedRealtime() - captureButtonController.lastUpdate >= 3000) {
                        skip = false;
                    } else {
                        Log.d(captureButtonController.tag, "skipClick");
                    }
                    if (!skip) {
                        captureButtonController.lastUpdate = SystemClock.elapsedRealtime();
                        Context context = captureButtonController.context;
                        // When the keep-button preference is on (the default is true), the button
                        // stays but is made fully transparent before capturing. Otherwise it is
                        // dismissed first, and the capture starts at once if the view is already
                        // detached, or else is handed to a PopupDetachListener on the view.
                        if (context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).getBoolean(context.getString(R.string.pref_keep_floating_button), true)) {
                            view.setAlpha(0.0f);
                            CaptureUtils.Companion.startCapture(context, null, true);
                        } else {
                            captureButtonController.dismiss();
                            Preconditions.checkExpressionNotNull("view", view);
                            if (!ViewCompat.isAttachedToWindow(view)) {
                                CaptureUtils.Companion.startCapture(context, null, true);
                            } else {
                                view.addOnAttachStateChangeListener(new PopupDetachListener(view, captureButtonController));
                            }
                        }
                    }
                }
            }
            // This is reached only after a release or cancel, which resets the drag flag for the
            // next touch.
            isMoving.value = false;
        } else {
            // A press stores the finger position and the current window origin as the base for the
            // following moves.
            startX.value = motionEvent.getRawX();
            startY.value = motionEvent.getRawY();
            prevViewX.value = layoutParams.x;
            prevViewY.value = layoutParams.y;
        }
        return true;
    }
}
