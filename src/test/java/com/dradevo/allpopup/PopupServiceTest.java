/*
 * Runs PopupService under Robolectric with native graphics and inspects its windows through the
 * shadow window manager, which lists every view the service has added. A text popup is reached
 * from the main screen's paste panel and the service intent it sends; taps bring up its menu for
 * transparency, font size and closing, and settings changes arrive as further start commands. The
 * floating capture button is started with a screen position and is then tapped or dragged onto its
 * drop target.
 */
package com.dradevo.allpopup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import app.popup.CaptureButtonController;
import app.popup.PopupItem;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** PopupService's popup windows, their menu, and the floating capture button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupServiceTest {
    static void idle(int millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    static void touch(View v, int action, float x, float y) {
        // Sends one event whose down and event times are both now, at (x, y) in v's coordinates,
        // then recycles it.
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void tap(View v) {
        // A tap is a down and an up at the same point with no move in between, which the popup and
        // the button both take as a click.
        touch(v, MotionEvent.ACTION_DOWN, 5, 5);
        touch(v, MotionEvent.ACTION_UP, 5, 5);
    }

    static boolean shown(PopupService s, View v) {
        // A view counts as shown while it is among the views added to the service's window
        // manager.
        return ((ShadowWindowManagerImpl) Shadow.extract(s.getSystemService(WindowManager.class))).getViews().contains(v);
    }

    @Test
    public void pastedTextShowsAsPopupWhoseMenuFadesEnlargesAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 2000 ms idle gets the main screen past its splash before the paste panel is used.
        idle(2000);
        main.findViewById(R.id.clipboard).performClick();
        ((TextInputLayout) main.findViewById(R.id.clipboardSupport)).getEditText().setText("pasted words");
        main.findViewById(R.id.clipboard_ok).performClick();
        // Robolectric does not run a service for a started intent, so the service is built from
        // the intent the paste sent.
        Intent show = shadowOf(main.getApplication()).getNextStartedService();
        ServiceController<PopupService> c = Robolectric.buildService(PopupService.class, show).create().startCommand(0, 1);
        PopupService s = c.get();
        idle(500);
        // Exactly the pasted words show in the one popup, and showing it also starts
        // FinishActivity with a show_ad extra.
        PopupItem item = s.popupViews.values().iterator().next();
        View popup = item.getPopupView();
        assertTrue(shown(s, popup));
        assertEquals("pasted words", item.getTextView().getText().toString());
        Intent finish = shadowOf(s.getApplication()).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(finish.hasExtra("show_ad"));

        // A tap on the popup adds the menu window; the alpha control maps seekbar progress 5 to a
        // window alpha of 0.5.
        tap(popup);
        assertTrue(shown(s, s.contentLayout));
        s.contentLayout.findViewById(R.id.alpha_btn).performClick();
        ((SeekBar) s.getOverlayView().findViewById(R.id.alpha_seekbar)).setProgress(5);
        assertEquals(0.5f, item.getParams().alpha, 0.001);
        s.getOverlayView().findViewById(R.id.ok_button).performClick();

        tap(popup);
        s.contentLayout.findViewById(R.id.font_size_btn).performClick();
        // Raising the font-size seekbar to 12 enlarges the text, and its OK removes the guide
        // view.
        float before = item.getTextView().getTextSize();
        ((SeekBar) s.getGuideView().findViewById(R.id.font_size_seekbar)).setProgress(12);
        assertTrue(item.getTextView().getTextSize() > before);
        s.getGuideView().findViewById(R.id.ok_button).performClick();
        assertNull(s.getGuideView());

        // a settings change reaches every popup shown
        s.mPref.edit().putInt(s.getString(R.string.pref_popup_font_size), 30).putBoolean(s.getString(R.string.pref_use_outline), false).commit();
        // Each update action is a separate start command with a new start id; the font-size
        // setting of 30 lands in item.gravity and turning the outline off clears item.focusable.
        c.withIntent(new Intent("action_update_font_size")).startCommand(0, 2);
        c.withIntent(new Intent("action_update_outline")).startCommand(0, 3);
        assertEquals(30, item.gravity);
        assertFalse(item.focusable);

        tap(popup);
        // Closing the only popup removes its window within the 500 ms idle and the service stops
        // itself.
        s.contentLayout.findViewById(R.id.close_btn).performClick();
        idle(500);
        assertFalse(shown(s, popup));
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    @Test
    public void floatingButtonAppearsAtItsPlaceOpensCaptureAndDropsOnTarget() {
        Intent intent = new Intent("action_show_action_button").putExtra("extra_x", 100).putExtra("extra_y", 200);
        // The service starts from the floating-button action with extra_x 100 and extra_y 200;
        // after the 4000 ms idle the button window sits at exactly that x and y.
        PopupService s = Robolectric.buildService(PopupService.class, intent).create().startCommand(0, 1).get();
        idle(4000);
        CaptureButtonController b = s.getCaptureButton();
        View button = b.button;
        assertTrue(shown(s, button));
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) button.getLayoutParams();
        assertEquals(100, p.x);
        assertEquals(200, p.y);

        // A down and an up at the same point start the capture screen.
        touch(button, MotionEvent.ACTION_DOWN, 110, 210);
        touch(button, MotionEvent.ACTION_UP, 110, 210);
        Intent capture = shadowOf(s.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());

        touch(button, MotionEvent.ACTION_DOWN, 110, 210);
        // Moving to the centre of b.bounds shows the outline drop target; releasing there removes
        // the button and its controller, and the service stops itself.
        touch(button, MotionEvent.ACTION_MOVE, b.bounds.centerX(), b.bounds.centerY());
        assertTrue(shown(s, b.outlineButton));
        touch(button, MotionEvent.ACTION_UP, b.bounds.centerX(), b.bounds.centerY());
        assertNull(s.getCaptureButton());
        assertFalse(shown(s, button));
        assertTrue(shadowOf(s).isStoppedBySelf());
    }
}
