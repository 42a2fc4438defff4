/*
 * Runs a four-link wn0 chain once, at class load. Each builder's z is assigned 1 to 4 before its
 * p() feeds the next link. The fourth builder's result goes through n3_2.i to n3_2.s, and nothing
 * is stored. encode gives obj to n3_2.p, then casts o2 to EncodeContext.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;

import encoders.EncodeContext;
import encoders.Encoder;

public final class FourStageEncoderB implements Encoder {

    public static final FourStageEncoderB INSTANCE = new FourStageEncoderB();

    // Descriptor builders numbered 1 to 4.
    static {
        wn0 builder1 = new wn0(16);
        builder1.z = 1;
        // Each link: the prior p() with FieldTag.class into n3_2.i, then that result with 16 into
        // n3_2.c.
        wn0 builder2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder1.p()), 16);
        builder2.z = 2;
        wn0 builder3 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder2.p()), 16);
        builder3.z = 3;
        wn0 builder4 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder3.p()), 16);
        builder4.z = 4;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder4.p()));
    }

    @Override
    public final void encode(Object obj, Object o2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        // A non-null o2 of another type throws ClassCastException here, after n3_2.p has already
        // run; null passes the cast.
        final EncodeContext context = (EncodeContext)o2;
        throw null;
    }

}
