// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: HandlerWrapper.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class bv0 {
    public final Handler a;

    public bv0(Handler handler) {
        this.a = handler;
    }
}
