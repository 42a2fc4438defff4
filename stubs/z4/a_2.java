// Stand-in for Google Mobile Ads (play-services-ads), shrunk package z4 (ads client internals): a_2, the ad-click listener (onAdClicked), as PopupAdsManager calls it.
package z4;

public interface a_2 {
    void onAdClicked();
}
