package app.popup;

import android.view.View;

import capture.CaptureUtils;

/**
 * 팝업 뷰가 윈도우에서 분리되면 리스너를 해제하고 owner의 context로 후속 처리를 실행합니다.
 *
 * @property view  대상 팝업 뷰입니다.
 * @property owner CaptureButtonController 인스턴스입니다.
 */
public final class PopupDetachListener implements View.OnAttachStateChangeListener {
    public final View view;

    public final CaptureButtonController owner;

    public PopupDetachListener(final View view, final CaptureButtonController owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        // Unregistered before the capture starts, so a later attach and detach of the same view
        // does not trigger it again.
        this.view.removeOnAttachStateChangeListener(this);
        CaptureUtils.Companion.startCapture(this.owner.context, null, true);
    }
}
