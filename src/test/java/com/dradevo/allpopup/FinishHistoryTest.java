/*
 * Robolectric tests for the finish screen shown after a popup, and for the history and search
 * screens backed by the Room memo database. Each test starts from empty tables and cleared static
 * hand-over state: the CacheConfig fields and AdCache.overlayView, which would otherwise leak from
 * one test into the next. Database work runs on the single-thread executor BG and is awaited with
 * get(). Main-thread results are awaited by idling the looper in waitFor. The helpers open screens
 * the way the app does. PopupService's start produces the FinishActivity intent, and row menus are
 * reached through the popup window a row tap adds.
 */
package com.dradevo.allpopup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.history.HistoryViewHolder;
import app.history.Memo;
import app.popup.AdCache;
import app.util.CacheConfig;
import com.dradevo.allpopup.history.HistoryActivity;
import com.dradevo.allpopup.history.MemoRoomDatabase;
import com.dradevo.allpopup.history.SearchActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.services.banners.BannerView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The finish screen and history. */
@RunWith(RobolectricTestRunner.class)
public class FinishHistoryTest {
    /**
     * A single thread runs inserts and clears in submit order, off the main thread, where Room
     * refuses queries by default.
     */
    static final ExecutorService BG = Executors.newSingleThreadExecutor();
    /**
     * Milliseconds in a day: 24*60*60*1000 = 86400000.
     */
    static final long DAY = 86400000L;
    Application app;

    @Before public void fresh() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // get() blocks until the clear finishes, so no row from an earlier test can appear.
        BG.submit(() -> { MemoRoomDatabase.getDatabase(app).clearAllTables(); return null; }).get();
        CacheConfig.cacheDir = null;
        CacheConfig.cacheName = null;
        CacheConfig.enabled = false;
        AdCache.overlayView = null;
    }

    // --- the finish screen ---

    @Test public void textPopupFinishScreen() throws Exception {
        // Grants every permission the gate checks (storage, notification and overlay), so none of
        // the checks fails.
        shadowOf(app).grantPermissions(util.PermissionHelper.storagePermissions);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(ShareActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello memo")).setup();
        // ShareActivity must have started PopupService; finishScreen replays that start and opens
        // the finish screen it launches.
        FinishActivity a = finishScreen(shadowOf(app).getNextStartedService()).get();
        assertEquals("hello memo", ((TextView) a.findViewById(R.id.textview)).getText().toString());
        click(a.binding.btShare);
        // Share opens a chooser; the actual send intent is carried in its EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("hello memo", send.getStringExtra(Intent.EXTRA_TEXT));
        // For a text popup, Save copies to the clipboard and writes no file.
        click(a.binding.btSave);
        assertEquals("hello memo", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());
        click(a.binding.btSaveHistory);
        // The button hides at once, but the "saved" toast only follows the background insert, so
        // the test polls for it.
        assertEquals(View.GONE, ((View) a.binding.btSaveHistory).getVisibility());
        waitFor(() -> app.getString(R.string.saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("hello memo", memo(history(1), 0).text);
        click(a.binding.btExit);
        assertTrue(a.isFinishing());
    }

    @Test public void imagePopupFinishScreen() throws Exception {
        // An image popup is described only by the static cacheDir file; cacheName stays null.
        File shot = png("simg_1.png");
        CacheConfig.cacheDir = shot;
        ActivityController<FinishActivity> c = finishScreen(new Intent(app, PopupService.class).setAction("action_show"));
        FinishActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bitmap_root).getVisibility());
        click(a.binding.btShare);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share uses the FileProvider authority and carries the read-grant flag, so the
        // receiving app can open the URI.
        assertEquals(FileProvider.getUriForFile(app, "com.dradevo.allpopup.fileprovider", shot), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Registers the test's Gallery provider under the media authority, so gallery saves land
        // in it.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, "media");
        // With full set, openFile throws, so the first save must report save_failed and the second
        // must succeed.
        gallery.full = true;
        click(a.binding.btSave);
        assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        gallery.full = false;
        click(a.binding.btSave);
        assertEquals(app.getString(R.string.save_gallery), ShadowToast.getTextOfLatestToast());
        // The copy must be byte-identical. It is inserted with is_pending 1 and updated to 0 after
        // writing, which keeps it hidden from other apps until it is complete.
        assertArrayEquals(Files.readAllBytes(shot.toPath()), Files.readAllBytes(gallery.file.toPath()));
        assertEquals("1", gallery.pendingAtInsert);
        assertEquals("0", gallery.values.getAsString("is_pending"));
        click(a.binding.btSaveHistory);
        HistoryActivity h = history(1);
        assertEquals("simg_1.png", memo(h, 0).fileName);
        assertEquals(View.VISIBLE, row(h, 0).findViewById(R.id.image_outer).getVisibility());
        // Destroying the screen must leave the PNG in place.
        c.pause().stop().destroy();
        assertTrue(shot.exists()); // the memo keeps the file
    }

    @Test public void bannerCachedStaleOrPremium() throws Exception {
        View cached = new View(app);
        AdCache.overlayView = cached;
        // A fresh cached banner is moved into adRoot and the cache is cleared, so each cached
        // banner is used only once.
        AdCache.lastLoadTime = SystemClock.elapsedRealtime();
        FinishActivity a = open();
        assertSame(cached, ((ViewGroup) a.binding.adRoot).getChildAt(0));
        assertNull(AdCache.overlayView);
        AdCache.overlayView = new View(app);
        // A cache 56 minutes old is not reused; a new BannerView is created instead.
        AdCache.lastLoadTime = SystemClock.elapsedRealtime() - 56 * 60000L;
        a = open();
        assertTrue(((ViewGroup) a.binding.adRoot).getChildAt(0) instanceof BannerView);
        // A stored premium_time of 5 is enough to hide the ad area.
        prefs().edit().putLong("premium_time", 5L).commit();
        a = open();
        assertEquals(View.GONE, ((View) a.binding.adRoot).getVisibility());
    }

    @Test public void reviewFiveDaysAfterFirstVisitThenEveryTen() throws Exception {
        open();
        // The first visit stores shown_time as now minus five days, within a minute. The ten-day
        // rule therefore first fires five days after that visit: -5 + 10 = 5.
        long first = prefs().getLong("shown_time", 0);
        assertEquals(System.currentTimeMillis() - 5 * DAY, first, 60000);
        // A second visit inside the window leaves shown_time unchanged and asks for no review.
        open();
        assertEquals(first, prefs().getLong("shown_time", 0));
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty()); // no review asked yet
        // Ten days and one minute back passes the threshold. A PlayCore log entry shows that a
        // review was requested.
        prefs().edit().putLong("shown_time", System.currentTimeMillis() - 10 * DAY - 60000).commit();
        open();
        assertFalse(ShadowLog.getLogsForTag("PlayCore").isEmpty()); // asked; no Play Store here
    }

    // --- history ---

    @Test public void listNewestFirstWithRowsByKind() throws Exception {
        // The current image memo must come first and the 400-day-old text memo second, so rows are
        // ordered newest first.
        insert(System.currentTimeMillis() - 400 * DAY, "", "old text", "[]", null);
        insert(System.currentTimeMillis(), "", "", "[\"a\",\"b c\"]", png("simg_2.png").getName());
        HistoryActivity h = history(2);
        View image = row(h, 0), text = row(h, 1);
        // Tags are stored as a JSON array and shown as "#tag " each: ["a","b c"] becomes "#a #b c
        // ", trailing space included.
        assertEquals("#a #b c ", text(image, R.id.tags));
        assertEquals(View.GONE, image.findViewById(R.id.textView).getVisibility());
        // A recent memo's time shows no date slash, while the 400-day-old one shows its year.
        assertFalse(text(image, R.id.time).contains("/"));
        assertEquals("old text", text(text, R.id.textView));
        assertEquals(View.GONE, text.findViewById(R.id.image_outer).getVisibility());
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(System.currentTimeMillis() - 400 * DAY);
        assertTrue(text(text, R.id.time).contains(String.valueOf(old.get(Calendar.YEAR))));
        // A text row reused for an image memo shows the memo's tags.
        ((HistoryViewHolder) ((RecyclerView) h.findViewById(R.id.recycler_view)).getChildViewHolder(text)).bind(h, memo(h, 0), 1);
        assertEquals(View.VISIBLE, text.findViewById(R.id.tags).getVisibility());
    }

    @Test public void textAndTagEditsAreKept() throws Exception {
        // Times 1000 and 2000 fix the order: the image memo is row 0 and the text memo row 1.
        insert(1000, "", "before", "[]", null);
        insert(2000, "", "", "[\"a\",\"b\"]", png("simg_3.png").getName());
        HistoryActivity h = history(2);
        menu(h, 1, R.id.menu_text);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((TextInputLayout) d.findViewById(R.id.text)).getEditText().setText("after");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing the first chip removes "a", and adding "c" leaves the stored tags as ["b","c"].
        menu(h, 0, R.id.menu_tags);
        d = ShadowAlertDialog.getLatestAlertDialog();
        ((Chip) ((ChipGroup) d.findViewById(R.id.chips)).getChildAt(0)).performCloseIconClick();
        ((EditText) d.findViewById(R.id.edit)).setText("c");
        d.findViewById(R.id.add).performClick();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both edits are saved in the background, so the test polls the list until both show.
        waitFor(() -> "[\"b\",\"c\"]".equals(memo(h, 0).tag) && "after".equals(memo(h, 1).text));
        // Reopening the screen shows the edits were saved in the database; the text edit also
        // moved editTime past 1000.
        HistoryActivity again = history(2);
        assertEquals("#b #c ", text(row(again, 0), R.id.tags));
        assertEquals("after", text(row(again, 1), R.id.textView));
        assertTrue(memo(again, 1).editTime > 1000);
    }

    @Test public void floatAgainAndDelete() throws Exception {
        File f = png("simg_4.png");
        insert(1000, "", "", "[]", f.getName());
        HistoryActivity h = history(1);
        // Floating from history makes the memo's file the static hand-off and starts PopupService.
        menu(h, 0, R.id.menu_float);
        assertEquals(f, CacheConfig.cacheDir);
        FinishActivity a = finishScreen(shadowOf(app).getNextStartedService()).get();
        assertEquals(View.GONE, ((View) a.binding.btSaveHistory).getVisibility()); // already in history
        menu(h, 0, R.id.menu_delete);
        // Confirming the delete removes both the row and its PNG file.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> h.adapter.getItemCount() == 0);
        assertFalse(f.exists());
    }

    @Test public void searchTitleTextAndTag() throws Exception {
        // "apple" appears in a title, a text and a tag; the banana memo must not match.
        insert(1000, "apple pie", "", "[]", null);
        insert(2000, "", "green apple", "[]", null);
        insert(3000, "", "", "[\"apple\"]", "simg_5.png");
        insert(4000, "", "banana", "[]", null);
        HistoryActivity h = history(4);
        shadowOf(h).clickMenuItem(R.id.menu_search);
        Intent next = shadowOf(h).getNextStartedActivity();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        EditText field = s.findViewById(R.id.search);
        field.setText("apple");
        // Matches come newest first: the tagged image (3000), then the text (2000), then the title
        // (1000).
        waitFor(() -> s.adapter.items.size() == 3);
        assertEquals("simg_5.png", ((Memo) s.adapter.items.get(0)).fileName);
        assertEquals("green apple", ((Memo) s.adapter.items.get(1)).text);
        assertEquals("apple pie", ((Memo) s.adapter.items.get(2)).title);
        // Clearing empties both the field and the result list.
        s.findViewById(R.id.clear_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field.getText().toString());
        assertEquals(0, s.adapter.items.size());
        s.findViewById(R.id.backButton).performClick();
        assertTrue(s.isFinishing());
    }

    // --- helpers ---

    /** PopupService shows the popup and opens the finish screen with its intent. */
    ActivityController<FinishActivity> finishScreen(Intent show) {
        // startCommand runs with flags 0 and startId 1. The service must then start
        // FinishActivity, and that intent is used to build it.
        Robolectric.buildService(PopupService.class, show).create().startCommand(0, 1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FinishActivity.class, next).setup();
    }

    FinishActivity open() {
        // A non-null cacheName lets the finish screen open directly, without going through
        // PopupService.
        CacheConfig.cacheName = "x";
        return Robolectric.buildActivity(FinishActivity.class, new Intent(app, FinishActivity.class)).setup().get();
    }

    SharedPreferences prefs() {
        // Opens the default preferences file by name in private mode (0).
        return app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
    }

    /**
     * Takes Object so binding fields of any declared type can be passed. The idle then runs the
     * work the click posted.
     */
    static void click(Object view) {
        ((View) view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks before each 20 ms sleep, for up to 300 rounds (about 6 s), then fails with "timed
     * out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * An 8x8 blank PNG; only its existence and name matter to the tests.
     */
    File png(String name) throws Exception {
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    void insert(long time, String title, String text, String tag, String file) throws Exception {
        Memo m = new Memo(0, time, time, title, text, tag, file, 0);
        // Inserts through the application's repository on BG and waits, so the row exists before
        // any screen opens.
        BG.submit(() -> ((MyApplication) app).getRepository().insert(m)).get();
    }

    /** Opens the history screen, waits for its n rows and lays them out. */
    HistoryActivity history(int n) throws Exception {
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Rows arrive asynchronously. Then a fixed 1080x1920 measure and layout creates view
        // holders, so row() can find them.
        waitFor(() -> h.adapter.getItemCount() == n);
        RecyclerView rv = h.findViewById(R.id.recycler_view);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return h;
    }

    static Memo memo(HistoryActivity h, int i) {
        // Reads the adapter's differ list directly, without binding any view.
        return (Memo) h.adapter.differ.peek(i);
    }

    static View row(HistoryActivity h, int i) {
        // Works only for rows laid out by history(); a position with no holder makes this throw.
        return ((RecyclerView) h.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row, then the item of the popup menu it opens. */
    static void menu(HistoryActivity h, int i, int itemId) {
        // The tap adds a popup-menu window; the newest window holds the menu's ListView.
        row(h, i).performClick();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(h.getWindowManager())).getViews();
        ListView list = find(windows.get(windows.size() - 1));
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            // Clicks each entry whose id matches; the other entries are skipped.
            if (((android.view.MenuItem) list.getAdapter().getItem(p)).getItemId() == itemId) list.performItemClick(null, p, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView find(View v) {
        // Depth-first search; it returns the first ListView found, or null.
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = find(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** The gallery's content provider for the test: one row's values, its bytes in one file. */
    public static class Gallery extends ContentProvider {
        /**
         * Merges every insert and update into one values set and keeps the is_pending value seen
         * at insert. openFile writes one cache file, or throws while full is set.
         */
        File file;
        boolean full;
        String pendingAtInsert;
        final ContentValues values = new ContentValues();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) {
            pendingAtInsert = v.getAsString("is_pending");
            values.putAll(v);
            // Every insert gets row id 1, whatever its values.
            return Uri.withAppendedPath(uri, "1");
        }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { values.putAll(v); return 1; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            if (full) throw new java.io.FileNotFoundException("no space");
            file = new File(getContext().getCacheDir(), "gallery.png");
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
        /**
         * The remaining operations are not used by the save, so they return null or 0.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }
}
