// Stand-in for an ads listener type under an app-side name (the ads SDK is not served; no members used).
package app.ads;

public interface RewardedOkListener {
}
