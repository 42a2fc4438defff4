/*
 * Walks from the main screen into settings and help with every permission granted, checking that
 * each preference is stored, that changes reach a PopupService already showing a popup, that the
 * premium-only option follows premium_time, and that each help button plays its raw video and
 * closes at its end. fromMain taps a main-screen button, checks the intent it started and builds
 * that screen from it. row finds the laid-out view of a preference by key, which the tall h1200dp
 * config makes available for every row. deliver replays the recorded service starts into the live
 * service controller, since Robolectric records them instead of delivering them.
 */
package com.dradevo.allpopup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import app.popup.PopupItem;
import app.util.CacheConfig;
import java.io.InputStream;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings, help and help videos, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // every preference row laid out
public class SettingsHelpTest {
    /**
     * The test application and its default preferences; the asserts read the settings screen's
     * choices from here.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Grants the storage and notification permission sets listed by util.PermissionHelper and lets
     * the app draw overlays; static so other tests can call it.
     */
    static void grantAll(Application app) {
        shadowOf(app).grantPermissions(util.PermissionHelper.storagePermissions);
        shadowOf(app).grantPermissions(util.PermissionHelper.notificationPermissions);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Opens the main screen with every permission granted and taps one of its buttons. */
    <T extends Activity> T fromMain(int button, Class<T> screen) {
        grantAll(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // getNextStartedActivity gives null when nothing was started, so a button that opens no
        // screen fails with a NullPointerException at getComponent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Built from the captured intent so its extras reach the new screen; the looper is then
        // drained so posted work has run before the test looks.
        T a = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Asks the list's adapter, which implements PreferencePositionCallback, for the key's position
     * and takes that position's view holder; findViewHolderForAdapterPosition gives null for a row
     * not laid out, which is why the class runs at h1200dp.
     */
    static View row(PreferenceFragmentCompat f, String key) {
        int pos = ((PreferenceGroup.PreferencePositionCallback) f.getListView().getAdapter()).getPreferenceAdapterPosition(key);
        return f.getListView().findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Hands the intents the settings sent to the running PopupService, as the system would. */
    void deliver(ServiceController<PopupService> service) {
        // Pops each recorded start in order until none remain, passing flags 0 and startId 1, so
        // changes reach the service in the order they were sent.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) service.withIntent(i).startCommand(0, 1);
    }

    /**
     * Starts PopupService with action_show to show one popup with a white outline, then flips
     * outline, font size, last size and floating button in settings; after deliver both the stored
     * values and the live popup (transparent outline, 17 sp text) must change. It then checks the
     * text color list, the disabled premium-only row and the license dialog.
     */
    @Test
    public void eachSettingIsStoredAndReachesRunningPopup() {
        SettingsActivity a = fromMain(R.id.bt_settings, SettingsActivity.class);
        PreferenceFragmentCompat f = (PreferenceFragmentCompat) a.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Set before the service is built, so it is in place when action_show is handled.
        CacheConfig.cacheName = "popup text";
        ServiceController<PopupService> service = Robolectric.buildService(PopupService.class, new Intent("action_show")).create().startCommand(0, 1);
        // Takes the first popup in popupViews; if the start showed none, next() throws
        // NoSuchElementException.
        PopupItem popup = service.get().popupViews.values().iterator().next();
        View outline = popup.popupView.findViewById(R.id.outlineView);
        assertEquals(Color.WHITE, ((ColorDrawable) outline.getBackground()).getColor());
        // Clears the starts recorded so far, so deliver replays only what the settings send.
        shadowOf(app).clearStartedServices();

        row(f, "pref_use_outline").performClick();
        // One DPAD_RIGHT key press on the seek bar moves the font size one step; the assert below
        // expects 17 afterward.
        row(f, "pref_popup_font_size").findViewById(R.id.seekbar).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        row(f, "pref_use_last_size").performClick();
        row(f, "pref_show_floating_button").performClick();
        deliver(service);
        assertFalse(prefs.getBoolean("pref_use_outline", true));
        assertEquals(17, prefs.getInt("pref_popup_font_size", 0));
        assertFalse(prefs.getBoolean("pref_use_last_size", true));
        assertTrue(prefs.getBoolean("pref_show_floating_button", false));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) outline.getBackground()).getColor());
        // Text size is read in pixels: 17 times scaledDensity, within 0.01, which shows the stored
        // 17 is applied in sp.
        assertEquals(17 * app.getResources().getDisplayMetrics().scaledDensity, popup.textView.getTextSize(), 0.01);

        Preference color = f.findPreference("pref_text_color_key");
        assertEquals(a.getString(R.string.font_black), color.getSummary());
        row(f, "pref_text_color_key").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 and id 1 pick the second choice, as a tap on it would; both the stored
        // pref_text_color_white and the summary are checked.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pref_text_color_white", prefs.getString("pref_text_color_key", null));
        assertEquals(a.getString(R.string.font_white), color.getSummary());

        Preference noFinish = f.findPreference("pref_no_finish_activity");
        // No premium_time is set in this test, so the no-finish option is greyed out with the
        // premium_only summary.
        assertFalse(noFinish.isEnabled());
        assertEquals(a.getString(R.string.premium_only), noFinish.getSummary());

        row(f, "open_source").performClick();
        InputStream in = app.getResources().openRawResource(R.raw.license);
        // The \A delimiter makes next() return the whole stream as one token, the full license
        // text.
        String license = new Scanner(in).useDelimiter("\\A").next();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(license, message.getText().toString());
        service.destroy();
    }

    /**
     * premium_time 5 set directly enables pref_no_finish_activity, whose click stores true; with
     * no PopupService running, toggling the outline stores its value but starts no service.
     */
    @Test
    public void premiumEnablesNoFinishAndNothingIsPushedWithoutService() {
        prefs.edit().putLong("premium_time", 5L).commit(); // (the main screen's billing check would clear it)
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat f = (PreferenceFragmentCompat) a.getSupportFragmentManager().findFragmentById(R.id.settings);
        assertTrue(f.findPreference("pref_no_finish_activity").isEnabled());
        row(f, "pref_no_finish_activity").performClick();
        assertTrue(prefs.getBoolean("pref_no_finish_activity", false));
        // Cleared so the null at the end means the outline click started nothing.
        shadowOf(app).clearStartedServices();
        row(f, "pref_use_outline").performClick();
        assertFalse(prefs.getBoolean("pref_use_outline", true));
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * For buttons 1 to 3 the help screen must start VideoActivity playing raw resource g1, g2 or
     * g3, which must be a readable non-empty file, and the video screen finishes only at
     * completion; the Up button then finishes help.
     */
    @Test
    public void eachHelpButtonPlaysItsVideoUntilTheEnd() throws Exception {
        HelpActivity help = fromMain(R.id.showHelp, HelpActivity.class);
        int[] buttons = {R.id.help_button1, R.id.help_button2, R.id.help_button3};
        for (int n = 1; n <= 3; n++) {
            help.findViewById(buttons[n - 1]).performClick();
            Intent next = shadowOf(help).getNextStartedActivity();
            assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
            VideoActivity video = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
            String uri = shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString();
            // The URI is passed as the message so a failure prints the actual value.
            assertTrue(uri, uri.endsWith("/raw/g" + n));
            int id = app.getResources().getIdentifier("g" + n, "raw", app.getPackageName());
            // Reads one byte to show the raw file exists and is not empty; read gives -1 on an
            // empty stream.
            try (InputStream in = app.getResources().openRawResource(id)) { assertTrue(in.read() >= 0); }
            assertFalse(video.isFinishing());
            // Fires the completion listener by hand with a null player, since Robolectric plays no
            // media.
            shadowOf((VideoView) video.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
            assertTrue(video.isFinishing());
        }
        assertTrue(help.getSupportActionBar().isShowing());
        // android.R.id.home is the action bar's Up item.
        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }
}
