/*
 * Runs a twelve-link wn0 chain once, at class load. Each builder's z is assigned 1 through 12
 * before its p() result is used to derive the next builder. The twelfth builder's result passes
 * through n3_2.i and then to n3_2.s, and no builder is kept in a field. encode gives obj to
 * n3_2.p, then casts o2 to EncodeContext.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;

import encoders.EncodeContext;
import encoders.Encoder;

public final class TwelveStageEncoder implements Encoder {
    /**
     * Created before the static block, since static initializers run in textual order, so the
     * first access to INSTANCE also runs the chain below.
     */
    public static final TwelveStageEncoder INSTANCE = new TwelveStageEncoder();

    // Descriptor builders numbered 1 to 12.
    static {
        wn0 builder1 = new wn0(16);
        builder1.z = 1;
        // Each link feeds the previous builder's p() and FieldTag.class into n3_2.i, then that
        // result and 16 into n3_2.c.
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
        wn0 builder8 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder7.p()), 16);
        builder8.z = 8;
        wn0 builder9 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder8.p()), 16);
        builder9.z = 9;
        wn0 builder10 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder9.p()), 16);
        builder10.z = 10;
        wn0 builder11 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder10.p()), 16);
        builder11.z = 11;
        // builder12 is the eleventh builder derived through n3_2.c; only builder1 is made directly
        // with new wn0(16).
        wn0 builder12 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder11.p()), 16);
        builder12.z = 12;
        // The final link goes through n3_2.i but not n3_2.c, and is passed to n3_2.s instead.
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder12.p()));
    }

    @Override
    public final void encode(final Object obj, final Object o2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        // A non-null o2 of another type throws ClassCastException here, after n3_2.p has already
        // seen obj; null passes the cast.
        final EncodeContext context = (EncodeContext) o2;
        throw null;
    }
}
