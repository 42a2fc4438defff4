/*
 * Waits for a popup view's next layout change to show a one-time help guide, then detaches itself.
 * Type 0 shows the resize guide and sets help_guide_shown. Any other type shows the text-scroll
 * guide and sets scroll_help_guide_shown, but only if the item's text view can scroll.
 */
package app.popup;

import android.content.SharedPreferences;
import android.view.View;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;

public final class HelpGuideLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final PopupService service;
    public final PopupItem item;
    public final SharedPreferences prefs;

    public HelpGuideLayoutListener(PopupService service, PopupItem item, SharedPreferences prefs, int type) {
        this.type = type;
        this.service = service;
        this.item = item;
        this.prefs = prefs;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (type) {
            case 0: {
                Preconditions.checkNotNullParameter("view", view);

                // Removing itself first makes the listener fire once per registration; left
                // attached, it would post the guide again on every later layout.
                view.removeOnLayoutChangeListener(this);
                PopupService.postRunnable(R.drawable.help, R.string.resize, view, service, item);
                prefs.edit().putBoolean("help_guide_shown", true).apply();
                return;
            }
            default: {
                Preconditions.checkNotNullParameter("view", view);

                view.removeOnLayoutChangeListener(this);
                // When the text view cannot scroll, the listener is already removed and the flag
                // stays unset, so this listener does not retry the guide.
                if (PopupService.isScrollable(item.getTextView())) {
                    PopupService.postRunnable(R.drawable.text_scroll_help, R.string.text_scroll, view, service, item);
                    prefs.edit().putBoolean("scroll_help_guide_shown", true).apply();
                }
            }
        }
    }
}
