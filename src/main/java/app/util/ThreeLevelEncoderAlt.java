/*
 * Shared Encoder singleton with the same three-step static setup as ThreeLevelEncoder, z set to 1,
 * 2 and 3 before each build. encode casts its context to EncodeContext, so any other context type
 * raises ClassCastException.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class ThreeLevelEncoderAlt implements Encoder {
    public static final ThreeLevelEncoderAlt INSTANCE = new ThreeLevelEncoderAlt();

    // Field tags 1 to 3
    static {
        wn0 builder = new wn0(16);
        builder.z = 1;
        wn0 builder2 = n3_2.c(n3_2.i(FieldTag.class, builder.p()), 16);
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.i(FieldTag.class, builder2.p()), 16);
        builder3.z = 3;
        n3_2.s(n3_2.i(FieldTag.class, builder3.p()));
    }

    @Override
    public final void encode(Object _o, Object context) {
        n3_2.p(_o);
        EncodeContext ctx = (EncodeContext) context;
        throw null;
    }
}
