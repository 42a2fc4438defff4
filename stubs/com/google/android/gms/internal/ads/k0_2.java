// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** ExoPlayer's FlacFrameReader.SampleNumberHolder. */
public final class k0_2 {
    public long a;
}
