package app.codec;

import android.view.View;

/** Callbacks for dragging a child view. */
public abstract class DragCallback {

    /**
     * Called when the drag state changes.
     *
     * @param state The new drag state
     */
    public abstract void onViewDragStateChanged(int state);

    /**
     * Called when the captured view's position changes.
     *
     * @param changedView View whose position changed.
     * @param left New X coordinate of the left edge of the view.
     * @param top New Y coordinate of the top edge of the view.
     */
    public abstract void onViewPositionChanged(View changedView, int left, int top);

    /**
     * Returns true if the given view may be captured for dragging.
     *
     * @param capturedChild Child view being captured
     * @param activePointerId ID of the pointer dragging the view
     */
    public abstract boolean tryCaptureView(View capturedChild, int activePointerId);

    /**
     * Called when a child view is captured.
     *
     * <p>The default implementation is a no-op.
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {}

    /**
     * Called when the captured view is released.
     *
     * @param releasedChild The captured child view now being released
     * @param xvel X velocity of the pointer
     * @param yvel Y velocity of the pointer
     */
    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    /**
     * Limits the horizontal position of the dragged view.
     *
     * @param child Child view being dragged
     * @param left Attempted motion along the X axis
     *
     * @return The new X position to which child should be constrained
     */
    public abstract int clampViewPositionHorizontal(View child, int left);

    /**
     * Limits the vertical position of the dragged view.
     *
     * @param child Child view being dragged
     * @param top Attempted motion along the Y axis
     *
     * @return The new Y position to which child should be constrained
     */
    public abstract int clampViewPositionVertical(View child, int top);

    /**
     * Return the magnitude of a draggable child view's horizontal range of motion in pixels.
     *
     * <p>The default implementation returns 0.
     *
     * @param child Child view to check
     *
     * @return range of horizontal motion in pixels
     */
    public int getViewHorizontalDragRange(View child) {
        // Every child reports a horizontal range of 0 unless a subclass overrides this. The child
        // argument is ignored here, so an override may return a different range for each child.
        return 0;
    }

    /**
     * Return the magnitude of a draggable child view's vertical range of motion in pixels.
     *
     * <p>The default implementation returns 0.
     *
     * @return range of vertical motion in pixels
     */
    public int getViewVerticalDragRange() {
        // Unlike the horizontal getter, this takes no child view. Any override therefore reports
        // one vertical range shared by all draggable children, and by default that range is 0.
        return 0;
    }
}
