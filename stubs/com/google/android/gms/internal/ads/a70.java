// Stand-in for a shrunk ExoPlayer FLAC seek table (Google SDK name): sample numbers, their offsets, and the kind.
package com.google.android.gms.internal.ads;

public final class a70 {
    public final long[] a;
    public final int b;
    public final long[] c;

    public a70(long[] pointSampleNumbers, int kind, long[] pointOffsets) {
        this.a = pointSampleNumbers;
        this.b = kind;
        this.c = pointOffsets;
    }
}
