// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: overlay-ad config callback (B).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface v60 {
    void B(boolean flag, Context context, h20 adConfig);
}
