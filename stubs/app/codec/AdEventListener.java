// Stand-in for Google Mobile Ads' FullScreenContentCallback under an app-side name (the ads SDK is not served): the three callbacks, each doing nothing by default.
package app.codec;

import app.ads.AdErrorInfo;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdError(AdErrorInfo adError) {
    }

    public void onAdOpened() {
    }
}
