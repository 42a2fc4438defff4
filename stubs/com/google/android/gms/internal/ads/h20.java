// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: ad configuration (no members used here).
package com.google.android.gms.internal.ads;

public class h20 {
}
