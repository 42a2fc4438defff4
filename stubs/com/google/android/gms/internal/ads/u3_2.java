// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: a media Extractor.
package com.google.android.gms.internal.ads;

public final class u3_2 implements f0_2 {
}
