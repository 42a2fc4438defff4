// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): only the static int V that PollingTask reads.
package com.google.android.gms.internal.ads;

public final class sj1 {
    public static int V;
}
