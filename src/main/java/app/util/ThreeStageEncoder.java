/*
 * Runs a three-link wn0 chain once, at class load, setting z to 1, 2 and 3 in turn. The last
 * builder's result passes through n3_2.i to n3_2.s, and nothing is kept. encode gives obj to
 * n3_2.p, then casts o2 to EncodeContext.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;

import encoders.EncodeContext;
import encoders.Encoder;

public final class ThreeStageEncoder implements Encoder {
    public static final ThreeStageEncoder INSTANCE = new ThreeStageEncoder();

    // Descriptor builders numbered 1 to 3.
    static {
        wn0 builder1 = new wn0(16);
        builder1.z = 1;
        // Each link: the previous p() with FieldTag.class into n3_2.i, then that with 16 into
        // n3_2.c.
        wn0 builder2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder1.p()), 16);
        builder2.z = 2;
        wn0 builder3 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder2.p()), 16);
        builder3.z = 3;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.i(FieldTag.class, builder3.p()));
    }

    @Override
    public final void encode(final Object obj, final Object o2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        final EncodeContext context = (EncodeContext) o2;
        throw null;
    }
}
