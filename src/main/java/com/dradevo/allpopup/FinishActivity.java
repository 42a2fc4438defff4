/*
 * Shows the result of a capture: either an image file or a text snippet, with share, save,
 * save-to-history and exit buttons, an optional ad banner, and an occasional in-app review prompt.
 * onCreate builds the view binding, picks a banner (cached or new), takes the payload from static
 * CacheConfig fields and clears them, then calls updateButtons to fill the views. A rotation
 * re-inflates the layout and runs updateButtons again on the same fields. onDestroy releases the
 * banner and deletes the image file unless it was already saved.
 */
package com.dradevo.allpopup;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup2.PopupAdsManager;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;


import app.popup.AdCache;
import app.popup.ClickHandler;
import app.popup.DeferredTask;

import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import schema.Schema;

import app.util.CacheConfig;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityFinishBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.File;

public final class FinishActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Ad view shown in adRoot, either a preloaded view taken from AdCache or a Unity BannerView;
     * it stays null when the show_ad extra is false.
     */
    public View bannerView;

    /**
     * Orientation the current layout was inflated for, compared in onConfigurationChanged to
     * decide whether to rebuild.
     */
    public int orientation;

    public ActivityFinishBinding binding;

    /**
     * Must run after inflateLayout, because it writes into the current binding; it reads
     * imageFile, shareText and alreadySaved, so in onCreate those are assigned first.
     */
    public final void updateButtons() {
        binding.btSave.setVisibility(View.VISIBLE);
        binding.btShare.setOnClickListener(buttonClickListener);
        binding.btSave.setOnClickListener(buttonClickListener);
        // When the file is already in history, the history button is hidden and gets no listener.
        if (alreadySaved) {
            binding.btSaveHistory.setVisibility(View.GONE);
        } else {
            binding.btSaveHistory.setOnClickListener(buttonClickListener);
        }

        // The image branch wins when both imageFile and shareText are set; when both are null only
        // the buttons are wired and no content view is made visible.
        if (imageFile != null) {
            ImageView iv;

            // Users without ads get the premium image view, shown on its own; others get the image
            // inside bitmap_root.
            if (!PopupAdsManager.shouldShowAds(this)) {
                iv = (ImageView) findViewById(R.id.bitmap_view_premium);
                iv.setVisibility(View.VISIBLE);
            } else {
                iv = (ImageView) findViewById(R.id.bitmap_view);
                findViewById(R.id.bitmap_root).setVisibility(View.VISIBLE);
            }
            Glide.with(iv).as(Drawable.class).load(imageFile).into(iv);
            binding.btShare.setText(R.string.capture_share);
            binding.btSave.setText(R.string.capture_save);
        } else if (shareText != null) {
            TextView textview = (TextView) findViewById(R.id.textview);
            textview.setVisibility(View.VISIBLE);
            textview.setText(shareText);
            binding.btShare.setText(R.string.share_text);
            binding.btSave.setText(R.string.copy_text);
        }
        binding.btExit.setOnClickListener(buttonClickListener);
        // The ad area is hidden when ads are off or no banner exists, so an empty box never takes
        // space.
        if (!PopupAdsManager.shouldShowAds(this)) {
            binding.adRoot.setVisibility(View.GONE);
        } else if (bannerView != null) {
            // addView needs bannerView to have no parent, which is why onConfigurationChanged
            // empties the old adRoot before calling this again.
            binding.adRoot.addView(bannerView);
        } else {
            binding.adRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Builds ActivityFinishBinding by hand; each required child is looked up in order, and
     * missingId is set before each lookup, so on failure it holds the ID of the first view not
     * found.
     */
    public final void inflateLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_finish, null, false);
        int missingId = R.id.ad_root;
        LinearLayout adRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_root);
        if (adRoot != null) {
            missingId = R.id.bitmap_root;
            FrameLayout bitmapRoot = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bitmap_root);
            if (bitmapRoot != null) {
                missingId = R.id.bitmap_view;
                ImageView bitmapView = (ImageView) ViewBindings.findChildViewById(view, R.id.bitmap_view);
                if (bitmapView != null) {
                    missingId = R.id.bitmap_view_premium;
                    ImageView bitmapViewPremium = (ImageView) ViewBindings.findChildViewById(view, R.id.bitmap_view_premium);
                    if (bitmapViewPremium != null) {
                        // bottomRoot is optional, so it is not checked
                        LinearLayout bottomRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomRoot);
                        missingId = R.id.bt_exit;
                        MaterialButton btExit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_exit);
                        if (btExit != null) {
                            missingId = R.id.bt_save;
                            MaterialButton btSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_save);
                            if (btSave != null) {
                                missingId = R.id.bt_save_history;
                                MaterialButton btSaveHistory = (MaterialButton) ViewBindings.findChildViewById(view,
                                        R.id.bt_save_history);
                                if (btSaveHistory != null) {
                                    missingId = R.id.bt_share;
                                    MaterialButton btShare = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bt_share);
                                    if (btShare != null) {
                                        missingId = R.id.textview;
                                        TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.textview);
                                        if (textview != null) {
                                            binding = new ActivityFinishBinding((FrameLayout) view, adRoot, bitmapRoot,
                                                    bitmapView, bitmapViewPremium, bottomRoot, btExit, btSave,
                                                    btSaveHistory, btShare, textview);
                                            setContentView(binding.root);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the exception names that view's resource,
        // for example the ID of bt_save if that button is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers the image in the shared image collection with the time taken, a MIME type and the
     * given path str.
     */
    public final void refreshMediaLib(FinishActivity finishActivity, File file, String str) {
        ContentResolver contentResolver = getContentResolver();
        Uri fromFile = Uri.fromFile(file);
        // For a file Uri the type comes from the path's extension: a path ending in shot.png gives
        // "png", so the type becomes "image/png".
        String str2 = "image/" + ("content".equals(fromFile.getScheme()) ? MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(fromFile)) : MimeTypeMap.getFileExtensionFromUrl(String.valueOf(fromFile.getPath())));
        ContentValues contentValues = new ContentValues();
        contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("mime_type", str2);
        contentValues.put("_data", str);
        finishActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * Single listener shared by every button; updateButtons attaches it again after each
     * re-inflate.
     */
    public final ClickHandler buttonClickListener = new ClickHandler(this, 1);

    /**
     * Captured image passed in through CacheConfig; it is deleted in onDestroy unless alreadySaved
     * is true.
     */
    public File imageFile;

    public boolean alreadySaved;

    public String shareText;

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int i = newConfig.orientation;
        // Only a real orientation change rebuilds the layout; other configuration changes keep the
        // current views.
        if (i != this.orientation) {
            // Detaches the banner from the old layout so it has no parent and can be added to the
            // new adRoot.
            binding.adRoot.removeAllViews();
            inflateLayout();
            updateButtons();
            this.orientation = i;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout();

        Intent intent = getIntent();

        boolean showAd = intent.getBooleanExtra("show_ad", true);

        if (showAd) {
            // 미리 로딩된 광고 확인
            View preloadedAd = AdCache.overlayView;
            Application application = getApplication();

            bannerView = null; // 기본값 null

            // A preloaded ad is reused only if ads are enabled, it is not attached to another
            // parent, and its age is within AdCache.CACHE_DURATION_MS.
            if (PopupAdsManager.shouldShowAds(application)) {
                if (preloadedAd != null && preloadedAd.getParent() == null) {
                    long elapsed = SystemClock.elapsedRealtime() - AdCache.lastLoadTime;
                    if (elapsed <= AdCache.CACHE_DURATION_MS) {
                        // 미리 로딩된 광고 사용
                        bannerView = AdCache.overlayView;
                        // 캐시에 이미 받았으므로 캐시 데이터에서 제거 (새로 광고를 불러야 함)
                        AdCache.overlayView = null;
                    }
                }
            }
            // Any case that did not reuse the cache falls back to a new 300x250 Unity banner for
            // the "finish" placement.
            if (bannerView == null) {
                BannerView load = new BannerView(this, "finish", new UnityBannerSize(300, 250));
                load.load();
                bannerView = load;
            }
        }

        // 파일 정보 수신
        this.imageFile = CacheConfig.cacheDir;
        this.shareText = CacheConfig.cacheName;
        this.alreadySaved = CacheConfig.enabled;

        // Clearing the static handoff right after reading it keeps a later launch from picking up
        // this capture's file or text.
        CacheConfig.cacheDir = null;
        CacheConfig.cacheName = null;
        CacheConfig.enabled = false;

        // Recorded before updateButtons so the first rotation is compared against the starting
        // orientation.
        this.orientation = getResources().getConfiguration().orientation;
        updateButtons();
        if (!Schema.skipsReview(this)) {
            SharedPreferences prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
            long current = System.currentTimeMillis();
            // On the first run shown_time is absent, so it defaults to now and diff is 0.
            long shownTime = prefs.getLong("shown_time", current);
            long diff = Math.abs(current - shownTime);

            // 864000000 ms is 10 days; Math.abs also covers a clock set backwards.
            if (diff < 864000000L) {
                if (shownTime == current) {
                    // Storing now minus 5 days (432000000 ms) on the first run makes the review
                    // prompt due about 5 days later, when diff reaches 10 days.
                    prefs.edit().putLong("shown_time", current - 432000000).apply();
                }
            } else {
                Context applicationContext = getApplicationContext();
                if (applicationContext == null) applicationContext = this;
                ReviewManager manager = ReviewManagerFactory.create(applicationContext);

                // Request the in-app review flow
                Task<ReviewInfo> reviewTask = manager.requestReviewFlow();
                // DeferredTask gets the manager, this activity, prefs and the current time to
                // handle the completed review request.
                reviewTask.addOnCompleteListener(new DeferredTask(manager, this, prefs, current));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        View view = bannerView;
        // Each banner type is released through its own destroy call; a null banner matches neither
        // branch.
        if (view instanceof AdView) {
            ((AdView) view).destroy();
        } else if (view instanceof BannerView) {
            ((BannerView) view).destroy();
        }

        if (!this.alreadySaved) {
            File file = this.imageFile;
            if (file != null) {
                file.delete();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Only AdView is paused and resumed here. A Unity BannerView is only destroyed, in
        // onDestroy.
        View view = bannerView;
        if (view instanceof AdView) {
            ((AdView) view).pause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        View view = bannerView;
        if (view instanceof AdView) {
            ((AdView) view).resume();
        }

    }
}
