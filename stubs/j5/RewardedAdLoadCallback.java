// Stand-in for Google Mobile Ads (play-services-ads), shrunk package j5: RewardedAdLoadCallback (a = onAdFailedToLoad, b = onAdLoaded).
package j5;

public abstract class RewardedAdLoadCallback {
    public void a(t4.j_2 loadAdError) {
    }

    public void b(Object rewardedAd) {
    }
}
