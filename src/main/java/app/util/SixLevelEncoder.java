/*
 * Shared Encoder singleton whose class load builds six values in a chain. Each wn0 builder gets z
 * from 1 to 6, and its built value goes with FieldTag.class to n3_2.i. That result goes to n3_2.c
 * with 16 to produce the next builder, and only the sixth reaches n3_2.s. encode casts its context
 * to EncodeContext.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class SixLevelEncoder implements Encoder {
    public static final SixLevelEncoder INSTANCE = new SixLevelEncoder();

    // Field tags 1 to 6
    static {
        wn0 builder = new wn0(16);
        builder.z = 1;
        wn0 builder2 = n3_2.c(n3_2.i(FieldTag.class, builder.p()), 16);
        // Each z is set before p() is called on its builder, since the built value passes on to
        // the next step.
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.i(FieldTag.class, builder2.p()), 16);
        builder3.z = 3;
        wn0 builder4 = n3_2.c(n3_2.i(FieldTag.class, builder3.p()), 16);
        builder4.z = 4;
        wn0 builder5 = n3_2.c(n3_2.i(FieldTag.class, builder4.p()), 16);
        builder5.z = 5;
        wn0 builder6 = n3_2.c(n3_2.i(FieldTag.class, builder5.p()), 16);
        builder6.z = 6;
        n3_2.s(n3_2.i(FieldTag.class, builder6.p()));
    }

    @Override
    public final void encode(Object _o, Object context) {
        n3_2.p(_o);
        EncodeContext ctx = (EncodeContext) context;
        throw null;
    }
}
