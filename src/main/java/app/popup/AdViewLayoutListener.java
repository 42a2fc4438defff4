/*
 * Requests a standard-size banner for the given view after the main screen's first global layout
 * pass.
 */
package app.popup;

import android.view.ViewTreeObserver;

import com.dradevo.allpopup.MainActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import t4.AdRequest;

/**
 * Loads the main banner once the main layout has been laid out; it runs once and then removes
 * itself.
 */
public final class AdViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final AdView adView;

    public AdViewLayoutListener(MainActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before loading, so later layout passes, including those the banner itself
        // causes, do not start more requests.
        activity.binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
