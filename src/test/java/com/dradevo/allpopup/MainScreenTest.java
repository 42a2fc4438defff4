/*
 * Drives MainActivity under Robolectric and checks what each main-screen button starts, which
 * service intents it sends, and how the splash, paste panel, floating button and rewarded-ad
 * button react to preferences, permissions and observer events. Helpers build the screen and idle
 * the main looper past the splash timeout. They then read back started activities and services
 * from Robolectric's queues, and each read removes the intent it returns. Several tests share
 * static state outside the activity, such as FeatureFlags, CacheConfig and the default
 * preferences, so the order of writes within a test matters.
 */
package com.dradevo.allpopup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.StatusBarManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import app.popup.FeatureFlags;
import app.popup.ObserverRegistry;
import app.util.CacheConfig;

/** The main screen, its buttons and what each one does. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The activity from the last open() or build; nextActivity() reads its started-activity queue,
     * so it must be reassigned before each check.
     */
    MainActivity a;

    /** FeatureFlags keeps its statics between tests; a new application starts from the code's values. */
    @Before
    public void freshFlags() {
        // Clearing prefs and putting rewardedAdHour back to 1 keeps a flag change made by one
        // test, such as the 0 set in rewardedButtonGoneWaitingOrReady, from reaching the next.
        FeatureFlags.prefs = null;
        FeatureFlags.rewardedAdHour = 1;
    }

    /**
     * Advances the paused main looper's clock by ms and runs everything due by then, which is how
     * delayed posts such as the splash timeout and panel animations complete.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static void premium() {
        prefs().edit().putLong("premium_time", 1L).putBoolean("premium_sub", true)
                .putLong("last_premium_checking_time", System.currentTimeMillis()).commit();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the 2000 ms idle
     * passes the splash timeout, which splashWhileAdsMayShow places between 1400 and 2000 ms, so
     * the splash is gone before any click.
     */
    MainActivity open() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        return a;
    }

    String nextActivity() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    /** Counts the service starts with this action since the last call. */
    static int services(String action) {
        // Drains the application's whole started-service queue, so a call also discards starts of
        // other actions and the next call counts only newer ones; starts aimed at classes other
        // than PopupService are never counted.
        int n = 0;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (action.equals(i.getAction()) && PopupService.class.getName().equals(i.getComponent().getClassName())) n++;
        }
        return n;
    }

    /**
     * Concatenates the text of every TextView under v in child order, depth first; a view that is
     * neither a TextView nor a ViewGroup adds nothing.
     */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /**
     * Writes content into the app cache directory under name, replacing any earlier file, and
     * returns it for use as a file Uri.
     */
    static File file(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    /** The capture screen is started on a copy (or the camera's file) of the image. */
    void assertCaptureOn(File image, String content) throws Exception {
        // The capture screen must be the next started activity and the file in
        // CacheConfig.cacheDir must hold content; a non-null image must be that very file, while
        // null leaves any copy check to the caller.
        assertEquals(CaptureActivity.class.getName(), nextActivity());
        assertEquals(content, new String(Files.readAllBytes(CacheConfig.cacheDir.toPath())));
        if (image != null) assertEquals(image, CacheConfig.cacheDir);
    }

    @Test
    public void opensWithItsButtons() {
        open();
        // ids and labels are paired by index; each label doubles as the failure message, and every
        // button must be visible, enabled and carry exactly that text.
        int[] ids = {R.id.removeAd, R.id.rewarded_ads, R.id.takePicture, R.id.pickerImage, R.id.clipboard,
                R.id.history, R.id.bt_settings, R.id.showHelp, R.id.addCaptureButton};
        String[] labels = {"Remove ads", "Watch an ad: no ads for 1 hour", "Take a picture", "Pick an image", "Paste",
                "History", "Settings", "Help", "Show the floating button"};
        for (int i = 0; i < ids.length; i++) {
            View v = a.findViewById(ids[i]);
            assertTrue(labels[i], v.isShown() && v.isEnabled());
            assertEquals(labels[i], text(v));
        }
        // After open()'s 2000 ms idle the splash must already be hidden.
        assertFalse(a.binding.splash.isShown());
    }

    @Test
    public void menuButtonsOpenTheirScreensAndPages() {
        // The premium keys are written first because the subscription-management link is expected
        // to be shown at the end.
        premium();
        open();
        // Each click is followed by nextActivity(), which pops one intent, so every check sees
        // only the screen that click started.
        a.binding.showHelp.performClick();
        assertEquals(HelpActivity.class.getName(), nextActivity());
        a.binding.btSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), nextActivity());
        a.binding.history.performClick();
        assertEquals(com.dradevo.allpopup.history.HistoryActivity.class.getName(), nextActivity());
        a.binding.termsOfService.performClick();
        // Terms and privacy open a view intent on an http or https link; only the scheme prefix is
        // checked.
        assertTrue(nextActivity().startsWith(Intent.ACTION_VIEW + " http"));
        a.binding.privacy.performClick();
        assertTrue(nextActivity().startsWith(Intent.ACTION_VIEW + " http"));
        assertTrue(a.binding.subsManagement.isShown());
        a.binding.subsManagement.performClick();
        assertTrue(nextActivity().matches(Intent.ACTION_VIEW + " https://play.google.com/store/account/subscriptions.*"));
    }

    @Test
    public void takePictureCapturesTheCameraFile() throws Exception {
        open();
        a.binding.takePicture.performClick();
        // The camera request is started for result with request code 400 and an output Uri from
        // the app's file provider, whose last path segment names the target file in the app's
        // files directory.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(400, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dradevo.allpopup.fileprovider", output.getAuthority());
        File photo = new File(a.getFilesDir(), output.getLastPathSegment());
        // Nothing is written to the target file before the camera result arrives.
        assertFalse(photo.exists());
        Files.write(photo.toPath(), "photo".getBytes()); // the camera app writes it
        // The result carries no data Intent, so the screen must rely on the output Uri it sent.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Passing photo requires CacheConfig.cacheDir to be the camera file itself, not a copy.
        assertCaptureOn(photo, "photo");
    }

    @Test
    public void pickedImageIsCopiedForCapture_unreadableShowsError() throws Exception {
        open();
        a.binding.pickerImage.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The picker is the system image picker action; its answer carries a data Uri to a
        // readable cache file.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        File picked = file("picked.png", "picked");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertCaptureOn(null, "picked");
        // The capture file holds the picked content but is a different file, so the screen works
        // on a copy.
        assertNotEquals(picked, CacheConfig.cacheDir);

        a.binding.pickerImage.performClick();
        picker = shadowOf(a).getNextStartedActivityForResult();
        // A Uri to a file that does not exist makes the copy fail: the screen shows
        // image_link_error and must not start the capture screen.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picked.getParent(), "gone.png"))));
        assertEquals(a.getString(R.string.image_link_error), ShadowToast.getTextOfLatestToast());
        assertNotEquals(CaptureActivity.class.getName(), nextActivity());
    }

    @Test
    public void pastePanelHandsTextOnAndBackClosesItFirst() {
        open();
        View panel = a.binding.clipboardSupportRoot;
        EditText field = a.binding.clipboardSupport.getEditText();
        // Opening the panel starts an animation on clipboardSupportAnim; the 500 ms idles let the
        // panel's animations finish before visibility is checked.
        a.binding.clipboard.performClick();
        assertNotNull(a.binding.clipboardSupportAnim.getAnimation());
        idle(500);
        assertTrue(panel.isShown());
        field.setText("draft");
        // With the panel open, back closes it and empties the field instead of finishing the
        // activity.
        a.onBackPressed();
        idle(500);
        assertFalse(panel.isShown());
        assertEquals("", field.getText().toString());
        assertFalse(a.isFinishing());

        a.binding.clipboard.performClick();
        idle(500);
        field.setText("hello popup");
        // OK with text stores it in CacheConfig.cacheName, clears CacheConfig.cacheDir, sends one
        // action_show request to PopupService and closes the panel.
        a.binding.clipboardOk.performClick();
        idle(500);
        assertEquals("hello popup", CacheConfig.cacheName);
        assertNull(CacheConfig.cacheDir);
        assertEquals(1, services("action_show"));
        assertFalse(panel.isShown());

        // cacheName is reset first so the null check below proves that OK on an empty field writes
        // nothing.
        CacheConfig.cacheName = null;
        a.binding.clipboard.performClick();
        idle(500);
        // OK on an empty field starts no service, yet still closes the panel.
        a.binding.clipboardOk.performClick();
        idle(500);
        assertNull(CacheConfig.cacheName);
        assertEquals(0, services("action_show"));
        assertFalse(panel.isShown());
        // With the panel closed, back is no longer taken by the panel and the activity finishes.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pastedImageOpensCapture() throws Exception {
        open();
        a.binding.clipboard.performClick();
        idle(500);
        File image = file("clip.png", "pasted");
        // The clip is an image/png item holding a file Uri; the field's context-menu paste hands
        // that image's content to the capture screen instead of inserting text.
        a.getSystemService(ClipboardManager.class).setPrimaryClip(new ClipData(
                new ClipDescription("image", new String[]{"image/png"}), new ClipData.Item(Uri.fromFile(image))));
        a.binding.clipboardSupport.getEditText().onTextContextMenuItem(android.R.id.paste);
        assertCaptureOn(null, "pasted");
        idle(500);
        // The panel closes after the image paste.
        assertFalse(a.binding.clipboardSupportRoot.isShown());
    }

    @Test
    public void floatingButtonStartsAtTheButton_automaticOnlyWithPermissionAndSetting() {
        open();
        // Without overlay permission, opening the screen starts no floating button.
        assertEquals(0, services("action_show_action_button"));
        // The click starts the button even without the permission, passing where it should appear.
        a.binding.addCaptureButton.performClick();
        Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action_show_action_button", show.getAction());
        int[] at = new int[2];
        View button = a.binding.addCaptureButton;
        button.getLocationOnScreen(at);
        // A positive y shows the layout has placed the button, so the coordinate checks compare
        // real positions.
        assertTrue(at[1] > 0);
        // The extras are the button's horizontal centre and bottom edge on screen: a button at
        // (40, 300) of size 200 by 48 would give 140 and 348.
        assertEquals(at[0] + button.getWidth() / 2, show.getIntExtra("extra_x", -1));
        assertEquals(at[1] + button.getHeight(), show.getIntExtra("extra_y", -1));

        // Each open() below builds a new activity; services() drains the queue, so each count
        // holds only that activity's starts.
        ShadowSettings.setCanDrawOverlays(true);
        open();
        assertEquals(0, services("action_show_action_button"));
        prefs().edit().putBoolean(a.getString(R.string.pref_show_floating_button), true).commit();
        // Only the overlay permission and pref_show_floating_button together start the button on
        // open; taking the permission away stops it again while the setting stays on.
        open();
        assertTrue(services("action_show_action_button") > 0);
        ShadowSettings.setCanDrawOverlays(false);
        open();
        assertEquals(0, services("action_show_action_button"));
    }

    @Test
    public void splashWhileAdsMayShow_hiddenByTimeoutOrEvents() {
        // Built without open() so the splash can be seen before the timeout: still shown at 1400
        // ms, gone by 2000 ms.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1400);
        assertTrue(a.binding.splash.isShown());
        idle(600);
        assertFalse(a.binding.splash.isShown());

        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // remove_splash_timeout with true stops the timeout, so the splash stays past 3000 ms
        // until update_splash with false hides it.
        ObserverRegistry.INSTANCE.notifyObservers("remove_splash_timeout", true);
        idle(3000);
        assertTrue(a.binding.splash.isShown());
        ObserverRegistry.INSTANCE.notifyObservers("update_splash", false);
        idle(10);
        assertFalse(a.binding.splash.isShown());

        // The app goes to the background and comes back while this screen is started.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ObserverRegistry.INSTANCE.notifyObservers("remove_splash_timeout", true);
        // The process lifecycle registry is driven by hand; a stop followed by a start hides the
        // splash even though its timeout was removed.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(10);
        assertFalse(a.binding.splash.isShown());

        premium();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the premium keys set, the splash is hidden right after setup with no idling.
        assertFalse(a.binding.splash.isShown());
    }

    /** The system's answer to a tile request: the tile was added. */
    @Implements(StatusBarManager.class)
    public static class TileAdded {
        /**
         * Replaces requestAddTileService for tests configured with TileAdded: tile keeps the last
         * component asked for, and the answer TILE_ADD_REQUEST_RESULT_TILE_ADDED goes through the
         * caller's own executor, so the caller's result handling runs as after a system answer.
         */
        static ComponentName tile;

        @Implementation
        protected void requestAddTileService(ComponentName c, CharSequence label, Icon icon, Executor executor, Consumer<Integer> result) {
            tile = c;
            executor.execute(() -> result.accept(StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED));
        }
    }

    @Test
    @Config(shadows = TileAdded.class)
    public void tileButtonAddsTheTile_miuiButtonOnlyOnMiui11() {
        open();
        // Without the MIUI version property the MIUI help button is hidden.
        assertFalse(a.binding.helpButton4.isShown());
        a.binding.helpButton11.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The tile help dialog's custom view must show help1_1_detail; its positive button asks
        // for the tile.
        assertEquals(a.getString(R.string.help1_1_detail), text(dialog.findViewById(android.R.id.custom)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle lets the executor's answer run, after which the added_tile toast must be the
        // latest.
        idle(100);
        assertEquals(new ComponentName(a, MyTileService.class), TileAdded.tile);
        assertEquals(a.getString(R.string.added_tile), ShadowToast.getTextOfLatestToast());

        // A version name of "12.5" keeps the button hidden, while "11.0.2" shows it and confirming
        // its dialog opens the MIUI permission editor.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "12.5");
        assertFalse(open().binding.helpButton4.isShown());
        ShadowSystemProperties.override("ro.miui.ui.version.name", "11.0.2");
        open().binding.helpButton4.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", nextActivity());
    }

    @Test
    public void rewardedButtonGoneWaitingOrReady() {
        // REWARDED_AD_HOUR is 2 in feature_flags and the last reward was 600 000 ms (10 minutes)
        // ago; 2 hours less 10 minutes matches the "1 hour 50 minutes" countdown on the disabled
        // button.
        SharedPreferences flags = RuntimeEnvironment.getApplication().getSharedPreferences("feature_flags", 0);
        flags.edit().putInt("REWARDED_AD_HOUR", 2).commit();
        prefs().edit().putLong("pref_rewarded_time", System.currentTimeMillis() - 600_000L).commit();
        TextView button = open().binding.rewardedAds;
        assertTrue(button.isShown());
        assertFalse(button.isEnabled());
        assertEquals("1 hour 50 minutes\nleft", button.getText().toString());

        // A reward just over one hour old (3 600 001 ms) gives an enabled button with its default
        // label.
        prefs().edit().putLong("pref_rewarded_time", System.currentTimeMillis() - 3_600_001L).commit();
        button = open().binding.rewardedAds;
        assertTrue(button.isEnabled());
        assertEquals("Watch an ad: no ads for 1 hour", button.getText().toString());

        // A flag of 0 hides the button.
        flags.edit().putInt("REWARDED_AD_HOUR", 0).commit();
        assertFalse(open().binding.rewardedAds.isShown());
        // The static goes back to 1 along with the stored flag so that the premium keys are the
        // only reason left for the hidden button.
        FeatureFlags.rewardedAdHour = 1;
        flags.edit().putInt("REWARDED_AD_HOUR", 1).commit();
        premium();
        assertFalse(open().binding.rewardedAds.isShown());
    }
}
