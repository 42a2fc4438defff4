// Stand-in for Google Mobile Ads (play-services-ads), shrunk name: an SDK interface that PopupAdsManager implements (no members used).
package t4;

public interface n_2 {
}
