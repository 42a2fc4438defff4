// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: ad configuration (c: told before an overlay shows; nothing to do here).
package com.google.android.gms.internal.ads;

public class h20 {
    public void c() {
    }
}
