// Stand-in for a shrunk Google Mobile Ads class (ads-shaded ExoPlayer/Guava, no package serves this name): a timeline (o empty, f uid of a period, d fills a period, a index of a uid).
package com.google.android.gms.internal.ads;

public abstract class g30 {
    public abstract boolean o();

    public abstract Object f(int index);

    public abstract g10 d(int index, g10 period, boolean setIds);

    public abstract int a(Object uid);
}
