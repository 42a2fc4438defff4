// Stand-in for a Google Mobile Ads internal under an app-side name (the ads SDK is not served): an ad type (no members used).
package app.banner;

public class BannerAd {
}
