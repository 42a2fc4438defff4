// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): an ad request (f its request id).
package com.google.android.gms.internal.ads;

public class dr0 {
    public String f;
}
