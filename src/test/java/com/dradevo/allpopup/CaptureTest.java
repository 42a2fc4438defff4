/*
 * Robolectric tests with native graphics, so bitmaps hold real pixels and text recognition sees
 * drawn glyphs. Most tests go through MainActivity's gallery button, fake the picker's answer, and
 * build CaptureActivity from the intent it starts. They then wait for background recognition, or
 * for the whole-image rectangle, before acting. Results are handed on through static CacheConfig
 * fields and a PopupService start with action_show, so those fields are cleared before each test.
 * The last test takes the screen-capture path instead: request code 100, a projection grant, a
 * service bind, and a virtual display drawing into the image reader.
 */
package com.dradevo.allpopup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import app.util.CacheConfig;
import com.android.systemui.mediaprojection.DeviceScreenProjection;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The capture screen (image file or screen capture), crop, whole image, text recognition. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureTest {
    /**
     * Draws 48px text on white at x=30, with baselines at 80+70*i. Two lines therefore sit at 80
     * and 150, which fits the 260px height used below. With no lines the bitmap stays plain white.
     */
    static Bitmap picture(int w, int h, String... lines) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(48);
        for (int i = 0; i < lines.length; i++) c.drawText(lines[i], 30, 80 + i * 70, p);
        return b;
    }

    /**
     * Always writes the same cache file, so each call overwrites the last picture. PNG is
     * lossless, so the quality value has no effect.
     */
    static File save(Bitmap b) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return f;
    }

    /**
     * Checks the condition first, then polls up to 300 times with 100 ms sleeps (about 30 s),
     * draining the main looper each round. The final assert fails the test if the condition never
     * holds.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        assertTrue(done.getAsBoolean());
    }

    /** The main screen's gallery button, the picker's answer, and the capture screen it starts. */
    static CaptureActivity pick(Bitmap picture) throws Exception {
        // setup runs create, start and resume. The two-second idle lets delayed startup work run
        // before the button is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.pickerImage).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The picker's answer is faked with a file URI to the saved PNG. MainActivity must then
        // start CaptureActivity, which is built from exactly that intent.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(save(picture))));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CaptureActivity.class, next).setup().get();
    }

    /**
     * Returns the newest service start; with no start the list is empty and get throws.
     */
    static Intent lastService() {
        java.util.List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        return started.get(started.size() - 1);
    }

    @Before
    public void clearHandOver() {
        // the hand-over fields are static; a test's popup hand-off must not reach the next screen
        CacheConfig.cacheDir = null;
        CacheConfig.cacheName = null;
    }

    @Test
    public void pickedImageShowsItsTextAndGoesWholeToPopup() throws Exception {
        CaptureActivity a = pick(picture(800, 260, "Capture popup text", "Second line words"));
        assertEquals(View.VISIBLE, a.buttons.getVisibility());
        TextView text = a.findViewById(R.id.bt_text_recognition);
        // Recognition runs off the main thread; the test treats the button becoming enabled as
        // recognition having finished.
        waitFor(text::isEnabled);
        String words = a.textOverlay.getText().toString();
        assertTrue(words, words.contains("Capture popup text") && words.contains("Second line words"));
        text.performClick();
        assertEquals(View.VISIBLE, a.textScrollView.getVisibility());
        // While the text panel is shown, the crop overlay is hidden.
        assertFalse(a.cropView.isShowCropOverlay());
        // button1 is the dialog's positive button. The read below defaults to true, so the assert
        // passes only if true was replaced by a stored false.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.getSharedPreferences(a.getPackageName() + "_preferences", 0).getBoolean("text_recog_help", true));
        a.findViewById(R.id.bt_auto_zoom).performClick();
        assertTrue(a.cropView.isAutoZoomEnabled());
        // the text selection's menu gets menu_float, which hands the selection to the popup
        TextView overlay = a.textOverlay;
        overlay.requestFocus();
        // The selection covers exactly the five characters of the first "popup", so the hand-off
        // can be compared as a plain string.
        int at = words.indexOf("popup");
        Selection.setSelection((Spannable) overlay.getText(), at, at + 5);
        ActionMode.Callback callback = overlay.getCustomSelectionActionModeCallback();
        Menu menu = new RoboMenu(a);
        // Mode is needed only because the callback takes an ActionMode. Item 0 of the filled menu
        // must be the float entry.
        callback.onCreateActionMode(new Mode(), menu);
        assertEquals(a.getString(R.string.menu_float), menu.getItem(0).getTitle());
        assertTrue(callback.onActionItemClicked(new Mode(), menu.getItem(0)));
        // Choosing that item puts the selected text into the static cacheName and starts
        // PopupService with action_show.
        assertEquals("popup", CacheConfig.cacheName);
        assertEquals("action_show", lastService().getAction());
        // The file is read before bt_full. This checks that the whole-image button hands over this
        // same file in cacheDir and then finishes the screen.
        File file = a.mShareImageFile;
        a.findViewById(R.id.bt_full).performClick();
        assertEquals(file, CacheConfig.cacheDir);
        assertEquals("action_show", lastService().getAction());
        assertTrue(a.isFinishing());
    }

    @Test
    public void imageWithoutTextShowsEmptyPanel() throws Exception {
        // A blank white image: recognition still finishes and leaves the overlay text empty.
        CaptureActivity a = pick(picture(400, 300));
        TextView text = a.findViewById(R.id.bt_text_recognition);
        waitFor(text::isEnabled);
        assertEquals("", a.textOverlay.getText().toString());
    }

    @Test
    public void cropSavesTheCroppedPartForPopup() throws Exception {
        CaptureActivity a = pick(picture(800, 400, "Crop me"));
        // Waits until the crop view reports the full 800x400 image, so the crop rect is set on the
        // loaded picture.
        waitFor(() -> new Rect(0, 0, 800, 400).equals(a.cropView.getWholeImageRect()));
        a.cropView.setCropRect(new Rect(100, 50, 400, 250));
        a.findViewById(R.id.bt_crop).performClick();
        waitFor(a::isFinishing);
        // The rect (100,50)-(400,250) is 300 wide and 200 high, so the saved file must have
        // exactly those sizes, unscaled.
        Bitmap saved = BitmapFactory.decodeFile(CacheConfig.cacheDir.getPath());
        assertEquals(300, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // the hand-off reaches PopupService, which shows the image in a popup window that rotates
        PopupService s = Robolectric.buildService(PopupService.class, lastService()).create().startCommand(0, 1).get();
        // Only one popup was started in this test, so the first entry is it.
        app.popup.PopupItem item = s.popupViews.values().iterator().next();
        waitFor(() -> item.getImageView().getDrawable() != null);
        assertTrue(PopupServiceTest.shown(s, item.getPopupView()));
        PopupServiceTest.tap(item.getPopupView());
        s.contentLayout.findViewById(R.id.rotation_btn).performClick();
        assertEquals(3142, item.timeoutSeconds);
    }

    @Test
    public void screenCaptureAsksForTheGrantAndProjectsIntoTheReader() {
        // Built with no intent, CaptureActivity takes the screen-capture path and asks for a grant
        // with request code 100.
        CaptureActivity a = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        // After the grant, the activity must have bound a service using its own connection, whose
        // callback starts the projection.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, DeviceScreenProjection.grant());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(a.getServiceConnection()));
        // The 1100 ms idle lets delayed work run. No toast means no error was reported, and the
        // display must draw into the reader's surface.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertSame(a.imageReader.getSurface(), a.virtualDisplay.getSurface());
    }

    /**
     * A do-nothing ActionMode. ActionMode is abstract and the callback needs an instance; all its
     * getters return null.
     */
    static class Mode extends ActionMode {
        public void setTitle(CharSequence t) {} public void setTitle(int t) {} public void setSubtitle(CharSequence t) {}
        public void setSubtitle(int t) {} public void setCustomView(View v) {} public void invalidate() {} public void finish() {}
        public Menu getMenu() { return null; } public CharSequence getTitle() { return null; } public CharSequence getSubtitle() { return null; }
        public View getCustomView() { return null; } public android.view.MenuInflater getMenuInflater() { return null; }
    }
}
