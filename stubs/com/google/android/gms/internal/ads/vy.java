// Stand-in for a shrunk Google Mobile Ads class (ads-shaded ExoPlayer/Guava, no package serves this name): the player calls the period tracker makes (l timeline, b window index, u playing ad, d ad group, e ad index, j content position).
package com.google.android.gms.internal.ads;

public interface vy {
    g30 l();

    int b();

    boolean u();

    int d();

    int e();

    long j();
}
