// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: media Extractor (no members used).
package com.google.android.gms.internal.ads;

public interface f0_2 {
}
