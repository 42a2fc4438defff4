// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: JSON-to-stream function (u), as PopupAdsManager overrides it.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface y40 {
    Object u(JSONObject jsonObject);
}
