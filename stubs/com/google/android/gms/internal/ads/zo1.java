// Stand-in for a shrunk Google Mobile Ads class (ads-shaded ExoPlayer/Guava, no package serves this name): a media period id (a = period uid, b = ad group, c = ad index, e = next ad group).
package com.google.android.gms.internal.ads;

public class zo1 {
    public Object a;
    public int b;
    public int c;
    public int e;
}
