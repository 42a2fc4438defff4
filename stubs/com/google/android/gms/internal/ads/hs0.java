// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: media extractors factory (v), as PopupAdsManager overrides it.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface hs0 {
    f0_2[] v(Uri uri, Map map);
}
