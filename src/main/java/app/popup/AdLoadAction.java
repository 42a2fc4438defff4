/*
 * Kotlin Function0 wrapper whose invoke runs loadAd and returns Unit, with the branch fixed by the
 * mode given at construction.
 */
package app.popup;

import app.codec.Preconditions;
import com.dradevo.allpopup.MainActivity;
import com.google.android.gms.ads.AdView;
import databinding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 creates and attaches a banner AdView; any other mode closes the paste panel.
 */
public final class AdLoadAction extends Lambda implements Function0 {
    public final int mode;
    public final MainActivity activity;

    public AdLoadAction(MainActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    public final void loadAd() {
        switch (mode) {
            case 0:
                // getClass() only forces a null check, so a null activity fails before any AdView
                // is built.
                activity.getClass();
                AdView adView = new AdView(activity);
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // The listener is attached before the view is handed to the activity and placed in
                // the layout.
                adView.setAdListener(new BannerAdListener(activity, adView, 1));
                activity.attachAdView(adView);
                ActivityMainBinding mainBinding = activity.binding;
                if (mainBinding != null) {
                    // binding must be set after attachAdView; otherwise this throws and
                    // activity.bannerAdView stays unset.
                    mainBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new AdViewLayoutListener(activity, adView));
                    activity.setBannerAdView(adView);
                    break;
                } else {
                    Preconditions.throwUninitialized("binding");
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // this path always ends in an exception.
                    throw null;
                }
            default:
                activity.toggleBottomPanel(false);
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing; the real mode split happens inside loadAd.
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                loadAd();
                return result;
            default:
                loadAd();
                return result;
        }
    }
}
