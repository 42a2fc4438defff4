/*
 * Builds a banner AdView for the capture screen, attaches it, starts loading and hands it to the
 * activity. owner must be a CaptureActivity, or the cast throws. kind is stored but never read by
 * invoke, so every instance runs the same steps.
 */
package app.popup;

import com.dradevo.allpopup.CaptureActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import t4.AdRequest;

/**
 * An app lambda; kind picks the role. Kind 6 (CaptureActivity): once the ads SDK is ready, the
 * capture screen's banner — an AdView in ad_root whose load failure falls back to a Unity banner
 * (BannerAdListener type 0); it is kept in bannerAdView for pause, resume and destroy.
 */
public final class CaptureBannerAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public CaptureBannerAction(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        CaptureActivity activity = (CaptureActivity) owner;
        AdView adView = new AdView(activity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);
        // The listener is set before loadAd, so the load result cannot arrive before anything is
        // listening.
        adView.setAdListener(new BannerAdListener(activity, adView, 0));
        activity.attachAdView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        // Stored only after the load has started; until then the activity holds no reference to
        // this view.
        activity.setBannerAdView(adView);
        return Unit.INSTANCE;
    }
}
