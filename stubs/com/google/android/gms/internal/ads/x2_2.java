// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: a media Extractor.
package com.google.android.gms.internal.ads;

public final class x2_2 implements f0_2 {
}
