// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: mediation banner listener (z = remote listener, A = adapter, B = custom-event state, h = load failure).
package com.google.android.gms.internal.ads;

public class bw implements d5.l_2 {
    public Object z;
    public Object A;
    public Object B;

    public void h(t4.j_2 error) {
    }
}
