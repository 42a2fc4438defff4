/*
 * Returns the B field of the held bw, cast to String, from d().
 */
package com.google.android.gms.internal.ads;

public final class o00 implements qh1 {
    public final bw a;

    public o00(bw holder) {
        this.a = holder;
    }

    @Override
    public final Object d() {
        return (String)this.a.B;
    }
}
