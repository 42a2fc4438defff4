// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** ExoPlayer's FlacStreamMetadata: b = maxBlockSize, e = sampleRate, f = sampleRateLookupKey, g = channels, i = bitsPerSampleLookupKey. */
public final class m0_2 {
    public int b;
    public int e;
    public int f;
    public int g;
    public int i;
}
