// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: an SDK interface that PopupAdsManager implements (no members used).
package com.google.android.gms.internal.ads;

public interface j0_2 {
}
