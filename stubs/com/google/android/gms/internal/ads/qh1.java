// Stand-in for a shrunk Google Mobile Ads interface (ads-shaded Dagger Provider, no package serves this name): d returns the provided value.
package com.google.android.gms.internal.ads;

public interface qh1 {
    Object d();
}
