/*
 * Builds two chained wn0 objects once, at class load, with z set to 1 and then 2. The second
 * builder's n3_2.i result is handed to n3_2.s. encode gives obj to n3_2.p, then casts o2 to
 * EncodeContext.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;

import encoders.EncodeContext;
import encoders.Encoder;

public final class TwoStageEncoder implements Encoder {
    public static final TwoStageEncoder INSTANCE = new TwoStageEncoder();

    // Descriptor builders numbered 1 to 2.
    static {
        wn0 builder1 = new wn0(16);
        builder1.z = 1;
        wn0 builder2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder1.p()), 16);
        builder2.z = 2;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder2.p()));
    }

    @Override
    public final void encode(final Object obj, final Object o2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        // A non-null o2 of another type throws ClassCastException here, after n3_2.p has already
        // run.
        final EncodeContext context = (EncodeContext) o2;
        throw null;
    }
}
