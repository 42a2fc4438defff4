// Stand-in for Google Mobile Ads (play-services-ads), shrunk package t4: AdListener. The shrunk callbacks a/b/d/e lead to onAdClosed/onAdFailedToLoad/onAdLoaded/onAdOpened; c is onAdImpression.
package t4;

public abstract class AdListener {
    public void a() {
        onAdClosed();
    }

    public void b(j_2 error) {
        onAdFailedToLoad(error);
    }

    public void c() {
    }

    public void d() {
        onAdLoaded();
    }

    public void e() {
        onAdOpened();
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
