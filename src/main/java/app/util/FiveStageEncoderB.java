/*
 * Builds a chain of five wn0 objects once, at class load. Their z fields are set to 1 through 5.
 * The fifth builder's p() result goes through n3_2.i and then to n3_2.s, and nothing is stored in
 * a field. Callers share INSTANCE. Its encode gives obj to n3_2.p and then casts o2 to
 * EncodeContext.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;

import encoders.EncodeContext;
import encoders.Encoder;

public final class FiveStageEncoderB implements Encoder {

    /**
     * Initialized before the static block, since static initializers run in textual order, so
     * touching INSTANCE first also runs the chain below.
     */
    public static final FiveStageEncoderB INSTANCE = new FiveStageEncoderB();

    // Descriptor builders numbered 1 to 5.
    static {
        wn0 builder1 = new wn0(16);
        builder1.z = 1;
        // Each link takes the prior builder's p() with FieldTag.class into n3_2.i, then that with
        // 16 into n3_2.c.
        wn0 builder2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder1.p()), 16);
        builder2.z = 2;
        wn0 builder3 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder2.p()), 16);
        builder3.z = 3;
        wn0 builder4 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder3.p()), 16);
        builder4.z = 4;
        wn0 builder5 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder4.p()), 16);
        builder5.z = 5;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder5.p()));
    }

    @Override
    public final void encode(Object obj, Object o2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        final EncodeContext context = (EncodeContext)o2;
        throw null;
    }

}
