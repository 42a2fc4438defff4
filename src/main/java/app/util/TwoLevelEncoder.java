/*
 * Shared Encoder singleton. On class load, a wn0 builder with z of 1 is built and turned through
 * n3_2.i and n3_2.c into a second builder. That builder, with z of 2, is built and sent to n3_2.s.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class TwoLevelEncoder implements Encoder {
    public static final TwoLevelEncoder INSTANCE = new TwoLevelEncoder();

    // Field tags 1 and 2
    static {
        wn0 builder = new wn0(16);
        builder.z = 1;
        wn0 builder2 = n3_2.c(n3_2.i(FieldTag.class, builder.p()), 16);
        builder2.z = 2;
        n3_2.s(n3_2.i(FieldTag.class, builder2.p()));
    }

    @Override
    public final void encode(Object _o, Object context) {
        n3_2.p(_o);
        EncodeContext ctx = (EncodeContext) context;
        throw null;
    }
}
