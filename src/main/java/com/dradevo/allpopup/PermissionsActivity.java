/*
 * Walks the user through granting storage access, drawing over other apps and, on API 33 and
 * later, posting notifications, then switches to a consent panel. onCreate builds the view binding
 * by hand and hides the row for each permission already held. checkPermissions asks for one
 * missing permission at a time and returns. The answer comes back through
 * onRequestPermissionsResult or onActivityResult, which call checkPermissions again, so the chain
 * repeats until everything is granted and showConsentForm runs. A refusal shows a toast and ends
 * the activity with finishAffinity.
 */
package com.dradevo.allpopup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import binding.GdprBinding;

import com.google.android.gms.internal.ads.j41;
import com.google.android.material.button.MaterialButton;

import app.flow.ActionCallback;

import app.history.MemoDao;

import app.popup.PermissionsClickListener;

import base.BaseActivity;
import ui.PermissionsBinding;

import util.PermissionHelper;
import androidx.appcompat.app.ActionBar;

import androidx.viewbinding.ViewBindings;

public final class PermissionsActivity extends BaseActivity {

    /**
     * Assigned in onCreate and read by every later method to reach the permissions and consent
     * panels, so it is null before onCreate runs.
     */
    public PermissionsBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 100, the overlay settings screen opened by checkPermissions, is handled here;
        // the permission is checked directly rather than trusting resultCode.
        if (requestCode == 100) {
            if (!PermissionHelper.hasOverlayPermission(this)) {
                Toast.makeText(this, R.string.need_permission, Toast.LENGTH_LONG).show();
                finishAffinity();
            } else {
                checkPermissions();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, not just this screen.
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; it is attached only by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_permissions, null, false);

        // Each required view is looked up inside its own container, and a missing one fails at
        // once with a NullPointerException naming the resource, before any binding is built.
        View gdprView = ViewBindings.findChildViewById(root, R.id.gdpr_view);
        if (gdprView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.gdpr_view)));
        }
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(gdprView, R.id.progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(gdprView.getResources().getResourceName(R.id.progress)));
        }
        GdprBinding gdpr = new GdprBinding((ConstraintLayout) gdprView, 21, progress);

        View permissionsView = ViewBindings.findChildViewById(root, R.id.permissions_view);
        if (permissionsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.permissions_view)));
        }
        MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(permissionsView, R.id.button_ok);
        if (okButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(permissionsView.getResources().getResourceName(R.id.button_ok)));
        }
        LinearLayout notification = (LinearLayout) ViewBindings.findChildViewById(permissionsView, R.id.notification);
        if (notification == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(permissionsView.getResources().getResourceName(R.id.notification)));
        }
        LinearLayout overlay = (LinearLayout) ViewBindings.findChildViewById(permissionsView, R.id.over_other_apps);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(permissionsView.getResources().getResourceName(R.id.over_other_apps)));
        }
        TextView privacy = (TextView) ViewBindings.findChildViewById(permissionsView, R.id.privacy);
        if (privacy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(permissionsView.getResources().getResourceName(R.id.privacy)));
        }
        LinearLayout storage = (LinearLayout) ViewBindings.findChildViewById(permissionsView, R.id.storage);
        if (storage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(permissionsView.getResources().getResourceName(R.id.storage)));
        }
        TextView termsOfService = (TextView) ViewBindings.findChildViewById(permissionsView, R.id.terms_of_service);
        if (termsOfService == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(permissionsView.getResources().getResourceName(R.id.terms_of_service)));
        }
        MemoDao permissions = new MemoDao((ConstraintLayout) permissionsView, okButton, notification, overlay,
                privacy, storage, termsOfService);

        // binding must be assigned before setContentView and before the visibility checks below,
        // which all go through it.
        binding = new PermissionsBinding((ConstraintLayout) root, gdpr, permissions, 22, 0);
        setContentView(binding.root);

        ActionBar vb = getViewBridge();
        if (vb != null) {
            vb.hide();
        }

        // Rows for granted permissions are hidden; the consent form opens at once only if nothing is missing.
        boolean needShowConsentForm = true;
        if (PermissionHelper.hasOverlayPermission(this)) {
            binding.permissions.overlay.setVisibility(View.GONE);
        } else {
            needShowConsentForm = false;
        }

        if (PermissionHelper.hasStoragePermission(this)) {
            binding.permissions.storage.setVisibility(View.GONE);
        } else {
            needShowConsentForm = false;
        }

        // Below API 33 notifications need no runtime grant, so they count as allowed;
        // checkPermissions repeats the same test.
        boolean postNotification = Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        if (postNotification) {
            binding.permissions.notification.setVisibility(View.GONE);
        } else {
            needShowConsentForm = false;
        }

        if (needShowConsentForm) {
            showConsentForm();
        }

        // The three click listeners share one class and differ only by the integer tag passed with
        // this activity.
        binding.permissions.okButton.setOnClickListener(new PermissionsClickListener(this, 0));

        // OR-ing in the underline flag keeps the paint flags already set on the text.
        binding.permissions.termsOfService.setPaintFlags(binding.permissions.termsOfService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.permissions.termsOfService.setOnClickListener(new PermissionsClickListener(this, 1));
        binding.permissions.privacy.setPaintFlags(binding.permissions.privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.permissions.privacy.setOnClickListener(new PermissionsClickListener(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // success starts true, so an empty grantResults array, as delivered when a request is
        // interrupted, still leads to checkPermissions, which re-requests whatever is still
        // missing.
        boolean success = true;
        // One denied entry fails the whole request; requestCode (200 or 300) is not consulted, so
        // storage and notification refusals are handled alike.
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                success = false;
                break;
            }
        }

        if (success) {
            checkPermissions();
        } else {
            Toast.makeText(this, R.string.need_permission, Toast.LENGTH_LONG).show();
            finishAffinity();
        }
    }

    public final void showConsentForm() {
        // Hides the permissions panel and shows the consent panel with its progress bar before
        // handing this activity and an ActionCallback to j41.w.
        binding.permissions.root.setVisibility(View.GONE);
        binding.gdpr.root.setVisibility(View.VISIBLE);

        j41.w(this, true, new ActionCallback(this, 7));
    }

    /**
     * Order is storage, then overlay, then notifications, and each branch starts exactly one
     * request and returns, because its result arrives later in a callback that calls this method
     * again; e.g. with storage granted but overlay missing, the settings screen opens with code
     * 100, and onActivityResult re-enters here to reach the notification check.
     */
    public final void checkPermissions() {
        if (!PermissionHelper.hasStoragePermission(this)) {
            requestPermissions(PermissionHelper.storagePermissions, 200);
            return;
        }

        if (!PermissionHelper.hasOverlayPermission(this)) {
            // The package: URI opens the system settings screen on this app's own overlay toggle.
            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 100);
            return;
        }

        boolean postNotification = Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        if (!postNotification) {
            requestPermissions(PermissionHelper.notificationPermissions, 300);
            return;
        }

        showConsentForm();
    }
}
