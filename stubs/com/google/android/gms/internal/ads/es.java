// Stand-in for a shrunk ExoPlayer Metadata (Google SDK name): its entries y.
package com.google.android.gms.internal.ads;

public final class es {
    public final Object[] y;

    public es(Object[] entries) {
        this.y = entries;
    }
}
