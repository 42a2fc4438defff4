// Stand-in for Unity Ads (com.unity3d.ads:unity-ads): UnityAdsShowOptions.
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public UnityAdsShowOptions() {
    }
}
