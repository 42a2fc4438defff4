// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): an overlay event (a its code, b its token).
package com.google.android.gms.internal.ads;

public class rw0 {
    public int a;
    public String b;
}
