// Stand-in for Google Mobile Ads (play-services-ads), shrunk name: MediationBannerListener.
package d5;

public interface l_2 {
}
