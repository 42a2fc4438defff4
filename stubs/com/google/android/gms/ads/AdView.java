// Stand-in for Google Mobile Ads (play-services-ads): AdView; all behaviour is in t4.g_2 (BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends t4.g_2 {
    public AdView(Context context) {
        super(context);
    }
}
