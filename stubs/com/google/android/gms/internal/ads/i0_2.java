// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: extractor flags holder (a).
package com.google.android.gms.internal.ads;

public final class i0_2 {
    public static int a;
}
