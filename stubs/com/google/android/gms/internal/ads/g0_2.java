// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** ExoPlayer's ExtractorInput: k = length, b = position, G/C = peekFully, w = advancePeekPosition. */
public interface g0_2 {
    long k();

    long b();

    boolean G(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void C(byte[] target, int offset, int length) throws IOException;

    void w(int length) throws IOException;
}
