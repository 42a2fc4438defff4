// Stand-in for Unity Ads (com.unity3d.ads:unity-ads): banners.BannerErrorInfo.
package com.unity3d.services.banners;

/**
 * Unlike Unity's class, this one has no errorCode field.
 */
public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
