/*
 * Receives shared content and passes it on without a screen of its own, since every path ends in
 * finish. If storage, overlay or, from API 33, notification permission is missing, it starts
 * PermissionsActivity in a cleared task and does not pass the shared content on. Otherwise an
 * image/ type is copied to a file and opened with CaptureUtils. Shared text is put into
 * CacheConfig's static fields before the popup service is started.
 */
package com.dradevo.allpopup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import capture.CaptureUtils;

import app.codec.Preconditions;

import java.io.File;

import app.popup2.PopupAdsManager;

import app.util.CacheConfig;
import app.util.ImageFiles;
import util.PermissionHelper;

public final class ShareActivity extends Activity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean notEnoughPermission = !PermissionHelper.hasStoragePermission(this) ||
                !PermissionHelper.hasOverlayPermission(this);

        boolean postNotification = Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

        if (notEnoughPermission || !postNotification) {
            final Intent permissionsActivity = new Intent();
            permissionsActivity.setClass(this, PermissionsActivity.class);
            // CLEAR_TASK together with NEW_TASK removes the activities already in the target task,
            // so PermissionsActivity starts as its root.
            permissionsActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(permissionsActivity);
        } else {
            final String type = getIntent().getType();
            Preconditions.checkNotNull(type);
            if (type.startsWith("image/")) {
                // Any exception while copying or starting capture ends in the file_not_found
                // toast, while a null file skips capture with no message.
                try {
                    File file = ImageFiles.copyUriToFile(this, ImageFiles.getStreamUri(getIntent()));
                    if (file != null) {
                        CaptureUtils.Companion.startCapture(this, file, true);
                    }
                } catch (Exception e) {
                    Toast.makeText(this, R.string.file_not_found, Toast.LENGTH_LONG).show();
                }
            } else {
                final String intentType = getIntent().getType();
                Preconditions.checkNotNull(intentType);
                if (intentType.startsWith("image/")) {
                    final Uri streamUri = ImageFiles.getStreamUri(getIntent());
                    if (streamUri != null) {
                        File file = ImageFiles.copyUriToFile(this, streamUri);
                        if (file != null) {
                            CacheConfig.cacheDir = file;
                            CacheConfig.cacheName = null;
                            CacheConfig.enabled = false;
                            PopupAdsManager.startPopupService(this);
                        }
                    }
                } else {
                    // Text shares read EXTRA_TEXT, and a share without it starts nothing.
                    final String text = getIntent().getStringExtra(Intent.EXTRA_TEXT);
                    if (text != null) {
                        CacheConfig.cacheDir = null;
                        CacheConfig.cacheName = text;
                        CacheConfig.enabled = false;
                        PopupAdsManager.startPopupService(this);
                    }
                }
            }
        }

        // Runs on every path, including after PermissionsActivity is launched, so this activity
        // never stays on screen.
        finish();
    }
}
