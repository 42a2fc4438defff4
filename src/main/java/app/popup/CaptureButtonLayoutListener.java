/*
 * Positions a floating overlay once its size is known, then reveals it with a fade. On the first
 * layout change, it takes each coordinate from the given offset or, for -1, centres it using the
 * owner's display size and the anchor's measured size. It pushes the position through the owner's
 * window manager and makes the laid-out view visible. The position applies to anchor, while the
 * visibility and fade apply to view.
 */
package app.popup;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

/**
 * 팝업 뷰 레이아웃이 완료된 후 실행되는 콜백입니다.
 * anchor를 지정된 위치(-1이면 화면 중앙)로 이동시키고, 레이아웃이 바뀐 뷰를 표시하며 페이드인 애니메이션을 적용합니다.
 *
 * @property params   anchor 위치 업데이트에 대한 레이아웃 파라미터입니다.
 * @property offsetX  대상 x 좌표입니다. -1이면 가로 중앙에 배치합니다.
 * @property owner    화면 크기 및 윈도우 매니저를 제공합니다.
 * @property anchor   이동할 뷰입니다.
 * @property offsetY  대상 y 좌표입니다. -1이면 세로 중앙에 배치합니다.
 */
public final class CaptureButtonLayoutListener implements View.OnLayoutChangeListener {
    public final WindowManager.LayoutParams params;
    public final int offsetX;
    public final CaptureButtonController owner;
    public final View anchor;
    public final int offsetY;

    public CaptureButtonLayoutListener(final WindowManager.LayoutParams params, final int offsetX, final CaptureButtonController owner, final View anchor, final int offsetY) {
        this.params = params;
        this.offsetX = offsetX;
        this.owner = owner;
        this.anchor = anchor;
        this.offsetY = offsetY;
    }

    @Override
    public final void onLayoutChange(
            final View view,
            final int left,
            final int top,
            final int right,
            final int bottom,
            final int oldLeft,
            final int oldTop,
            final int oldRight,
            final int oldBottom
    ) {
        // Removed first so the listener runs for a single layout pass, even though
        // updateViewLayout below can cause another layout.
        view.removeOnLayoutChangeListener(this);
        // -1 is reserved as the centring marker, so an exact coordinate of -1 cannot be requested;
        // integer division drops the odd pixel, so 1081 and 400 also give 340.
        final int offsetX = this.offsetX;
        // Centering needs the anchor's measured width, which is known only after layout. For
        // example, a display 1080 wide and an anchor 400 wide give x = 340.
        this.params.x = offsetX != -1 ? offsetX : (this.owner.displaySize.x - anchor.getWidth()) / 2;
        final int offsetY = this.offsetY;
        // Same for y: a display 2400 high and an anchor 600 high give y = 900.
        this.params.y = offsetY != -1 ? offsetY : (this.owner.displaySize.y - anchor.getHeight()) / 2;
        // anchor must already be added to this window manager; both coordinates are applied in
        // this one call.
        this.owner.windowManager.updateViewLayout(anchor, params);
        // Made visible only after its position has been updated.
        view.setVisibility(View.VISIBLE);
        // Starts fully transparent, so the view that was just made visible does not show at full
        // opacity during the start delay.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // The fade waits 100 ms and lasts 350 ms, so it ends 450 ms after start.
        alphaAnimation.setStartOffset(100L);
        alphaAnimation.setDuration(350L);
        view.startAnimation(alphaAnimation);
    }
}
