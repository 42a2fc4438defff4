// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): a loaded ad whose G provides its overlay adapter.
package com.google.android.gms.internal.ads;

public class yw {
    public qh1 G;
}
