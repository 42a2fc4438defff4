// Stand-in for Google Mobile Ads (play-services-ads), shrunk package z4 (ads client internals): x1_2, a type PopupAdsManager returns (no members used).
package z4;

public class x1_2 {
}
