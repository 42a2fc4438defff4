package app.popup;

import app.codec.Preconditions;
import app.databinding.MainBinding;
import app.fn.Action0;
import app.lambda.LambdaBase;
import app.unit.Done;
import com.dradevo.allpopup.MainActivity;
import t4.AdView;

/**
 * Mode 0 creates and attaches a banner AdView; any other mode calls loadAds(false).
 */
public final class AdLoadAction extends LambdaBase implements Action0 {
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
                // getClass() throws NullPointerException if activity is null.
                activity.getClass();
                AdView adView = new AdView(activity);
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                adView.setAdListener(new BannerAdListener(activity, adView, 1));
                activity.attachAdView(adView);
                MainBinding mainBinding = activity.binding;
                if (mainBinding != null) {
                    // binding must be set after attachAdView; otherwise this throws and
                    // activity.adView stays unset.
                    mainBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new AdViewLayoutListener(activity, adView));
                    // adView is stored only after the layout listener is registered.
                    activity.adView = adView;
                    break;
                } else {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
            default:
                activity.loadAds(false);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Done result = Done.INSTANCE;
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
