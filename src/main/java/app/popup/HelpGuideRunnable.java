/*
 * Shows the popup's help overlay with the given background and text resources and sizes it to
 * match the target view. It then posts a task on the service handler that hides the overlay again
 * after 4,000 ms.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

import app.codec.Preconditions;

public final class HelpGuideRunnable implements Runnable {
    public final PopupItem $item;
    public final int $backgroundRes;
    public final int $textRes;
    public final View $it;
    public final PopupService this$0;

    public HelpGuideRunnable(int backgroundRes, int textRes, View view, PopupService popupService, PopupItem popupItem) {
        this.$item = popupItem;
        this.$backgroundRes = backgroundRes;
        this.$textRes = textRes;
        this.$it = view;
        this.this$0 = popupService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PopupItem item = this.$item;
        Preconditions.checkParameterNotNull("$item", item);
        View view = this.$it;
        Preconditions.checkParameterNotNull("$it", view);
        PopupService popupService = this.this$0;
        Preconditions.checkParameterNotNull("this$0", popupService);
        // The views are looked up from the item's popup view on every run, so the current popup is
        // always the one used.
        View findViewById = item.getPopupView().findViewById(R.id.help_guide);
        TextView textView = (TextView) item.getPopupView().findViewById(R.id.help_text);
        findViewById.setVisibility(View.VISIBLE);
        findViewById.setBackgroundResource(this.$backgroundRes);
        textView.setText(this.$textRes);
        // The guide covers the same area as the target view.
        findViewById.getLayoutParams().width = view.getWidth();
        findViewById.getLayoutParams().height = view.getHeight();
        // The layout fields were changed in place, so a layout pass is requested for the new size
        // to take effect.
        textView.requestLayout();
        // Each run posts its own hide task, so if the runnable runs twice within 4 seconds, the
        // first timer hides the second display early.
        popupService.handler.postDelayed(() -> findViewById.setVisibility(View.GONE), 4000L);
    }
}
