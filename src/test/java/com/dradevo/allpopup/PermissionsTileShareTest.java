/*
 * Drives the permission screen, the quick-settings tile and the share target under Robolectric,
 * answering runtime permission requests and the overlay settings screen by hand. Permission
 * requests are read back as activities started for result and answered by answer(), which also
 * grants in the shadow application so later permission checks agree with the reply. Grant state
 * lives in the application shadow and carries from one activity to the next within a test.
 * fromMain() is only used while nothing is granted, since it requires the main screen to open the
 * permission screen.
 */
package com.dradevo.allpopup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.TextView;
import app.history.MemoDao;
import app.util.CacheConfig;
import binding.GdprBinding;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The permission gate and consent, the quick settings tile, the share target. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTileShareTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** The main screen's gate opens the permissions screen; returns it built from that intent. */
    PermissionsActivity fromMain() {
        // The main screen is built without grants and its first started activity must be the
        // permission screen; that same intent, extras included, builds the returned screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionsActivity.class, next).setup().get();
    }

    /** Answers the pending runtime permission request as the system dialog would. */
    void answer(Activity a, int code, int result) {
        // Robolectric records a runtime permission request as an activity started for result, so
        // its request code is checked against code and the permission names come from the last
        // request.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        String[] names = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(code, asked.requestCode);
        // Every requested permission gets the same result; 0 is PackageManager.PERMISSION_GRANTED
        // and -1 is PERMISSION_DENIED.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // A granted answer is also applied to the application, otherwise the screen's next
        // permission check would still see it missing.
        if (result == 0) shadowOf(app).grantPermissions(names);
        // The reply uses the platform's permission-result extra keys and RESULT_OK whatever the
        // answer.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void gateAsksOneAtATimeThenRunsConsentAndFinishes() {
        PermissionsActivity a = fromMain();
        MemoDao rows = (MemoDao) a.binding.permissions;
        // With no grants all three permission rows are visible; terms and privacy each open a view
        // intent.
        for (Object row : new Object[]{rows.storage, rows.overlay, rows.notification}) assertEquals(View.VISIBLE, ((View) row).getVisibility());
        ((View) rows.termsOfService).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        ((View) rows.privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());

        ((View) rows.okButton).performClick();
        // OK asks first under code 200; granting it moves on to the overlay settings screen under
        // code 100, pointed at this package.
        answer(a, 200, 0);
        ShadowActivity.IntentForResult overlay = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, overlay.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.intent.getDataString());
        // Overlay is granted before the screen returns RESULT_CANCELED, and the flow still goes on
        // to the request under code 300, so the screen goes by the permission rather than the
        // result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(a).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        answer(a, 300, 0);

        GdprBinding gdpr = (GdprBinding) a.binding.gdpr;
        // Once all are answered the rows hide and the consent view shows its progress, but the
        // activity finishes only after the main looper runs.
        assertEquals(View.GONE, ((View) rows.root).getVisibility());
        assertEquals(View.VISIBLE, ((View) gdpr.root).getVisibility());
        assertEquals(View.VISIBLE, ((View) gdpr.progress).getVisibility());
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // the consent answer
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusalOfStorageOrOverlayClosesWithNeedPermission() {
        PermissionsActivity a = fromMain();
        ((View) ((MemoDao) a.binding.permissions).okButton).performClick();
        // Denying the first request shows need_permission and finishes the screen.
        answer(a, 200, -1);
        assertEquals(app.getString(R.string.need_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // With the storage permissions already granted, OK goes straight to the overlay screen;
        // coming back without the overlay grant gives the same toast and finish, and the toast
        // reset makes sure the check sees a new toast.
        shadowOf(app).grantPermissions(util.PermissionHelper.storagePermissions);
        ShadowToast.reset();
        PermissionsActivity b = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        ((View) ((MemoDao) b.binding.permissions).okButton).performClick();
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.need_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
    }

    @Test
    public void allGrantedHidesRowsAndGoesStraightToConsent() {
        // With every grant from SettingsHelpTest.grantAll the rows are gone and consent starts
        // without a click; idling lets it answer and the screen finishes.
        SettingsHelpTest.grantAll(app);
        PermissionsActivity a = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        MemoDao rows = (MemoDao) a.binding.permissions;
        for (Object row : new Object[]{rows.storage, rows.overlay, rows.notification}) assertEquals(View.GONE, ((View) row).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tileOpensCaptureOnlyWithAllGrantsAndIsAlwaysActive() {
        MyTileService tile = Robolectric.setupService(MyTileService.class);
        // The tile is active even before any grant; a click opens the permission screen, and after
        // the grants opens the capture screen, both started from the application.
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertEquals(PermissionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SettingsHelpTest.grantAll(app);
        tile.onClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharedImageOpensCaptureOnACopy() throws Exception {
        SettingsHelpTest.grantAll(app);
        File shared = new File(app.getCacheDir(), "shared.png");
        // The shared file holds real PNG bytes of a 4 by 4 bitmap.
        try (FileOutputStream out = new FileOutputStream(shared)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        assertEquals(CaptureActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The capture file is a different file with identical bytes, and the share screen finishes
        // itself.
        assertNotEquals(shared, CacheConfig.cacheDir);
        assertArrayEquals(Files.readAllBytes(shared.toPath()), Files.readAllBytes(CacheConfig.cacheDir.toPath()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void sharedTextShowsATextPopup() {
        SettingsHelpTest.grantAll(app);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared words");
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        assertTrue(a.isFinishing());
        // The share screen sends the text to PopupService instead of opening a screen; the test
        // runs that service intent and takes the last window added as the popup.
        Intent show = shadowOf(app).getNextStartedService();
        ServiceController<PopupService> service = Robolectric.buildService(PopupService.class, show).create().startCommand(0, 1);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(service.get().windowManager)).getViews();
        View popup = windows.get(windows.size() - 1);
        assertEquals("shared words", ((TextView) popup.findViewById(R.id.popup_text)).getText().toString());
        service.destroy();
    }

    @Test
    public void shareWithoutPermissionsOpensPermissions() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "x");
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        // Without grants the permission screen opens, no popup service starts and the share screen
        // finishes.
        assertEquals(PermissionsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(a.isFinishing());
    }
}
