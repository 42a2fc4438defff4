// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): the ad response config (O, i0 flags; Q, B parts; s its size).
package com.google.android.gms.internal.ads;

public class tq0 {
    public boolean O;
    public boolean i0;
    public Object Q;
    public Object B;
    public Size s = new Size();

    public static class Size {
        public int a;
        public int b;
    }
}
