// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: debug flag (a).
package com.google.android.gms.internal.ads;

public final class ut0 {
    public static Boolean a = Boolean.FALSE;
}
