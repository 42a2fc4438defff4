/*
 * Runs a seven-link wn0 chain once, at class load. Each builder gets z from 1 to 7 before its p()
 * result is used to derive the next one. The seventh builder's result passes through n3_2.i to
 * n3_2.s, and no builder is kept afterwards. encode gives obj to n3_2.p and then casts o2 to
 * EncodeContext.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;

import encoders.EncodeContext;
import encoders.Encoder;

public final class SevenStageEncoder implements Encoder {

    /**
     * Created before the static block, since static initializers run in textual order, so the
     * first use of INSTANCE also triggers the chain below.
     */
    public static final SevenStageEncoder INSTANCE = new SevenStageEncoder();

    // Descriptor builders numbered 1 to 7.
    static {
        wn0 builder1 = new wn0(16);
        builder1.z = 1;
        // Each link feeds the previous builder's p() and FieldTag.class to n3_2.i, then that
        // result and 16 to n3_2.c.
        wn0 builder2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder1.p()), 16);
        builder2.z = 2;
        wn0 builder3 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder2.p()), 16);
        builder3.z = 3;
        wn0 builder4 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder3.p()), 16);
        builder4.z = 4;
        wn0 builder5 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder4.p()), 16);
        builder5.z = 5;
        wn0 builder6 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder5.p()), 16);
        builder6.z = 6;
        wn0 builder7 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder6.p()), 16);
        builder7.z = 7;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder7.p()));
    }

    @Override
    public final void encode(Object obj, Object o2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        // A non-null o2 that is not an EncodeContext throws ClassCastException here, after n3_2.p
        // has already been given obj.
        final EncodeContext context = (EncodeContext)o2;
        throw null;
    }

}
