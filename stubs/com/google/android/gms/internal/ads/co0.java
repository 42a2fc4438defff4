// Stand-in for a shrunk ExoPlayer ID3 peeker (Google SDK name): the ID3 decoder is not in the first commit, so peeking is refused.
package com.google.android.gms.internal.ads;

import app.popup2.PopupAdsManager;

public final class co0 {
    public final int kind;

    public co0(int kind) {
        this.kind = kind;
    }

    public final es b(g0_2 input, PopupAdsManager framePredicate) {
        throw new UnsupportedOperationException("ID3 decoding is not in this build");
    }
}
