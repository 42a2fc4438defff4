// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): q takes the timeout and backoff; it keeps them.
package com.google.android.gms.internal.ads;

public class wk1 {
    public int timeout;
    public int backoff;

    public void q(int timeout, int backoff) {
        this.timeout = timeout;
        this.backoff = backoff;
    }
}
