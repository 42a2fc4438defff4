/*
 * Shared Encoder singleton. On class load it chains three wn0 builders with z of 1, 2 and 3, each
 * built value passed with FieldTag.class to n3_2.i and on through n3_2.c with 16. The third goes
 * to n3_2.s.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class ThreeLevelEncoder implements Encoder {
    public static final ThreeLevelEncoder INSTANCE = new ThreeLevelEncoder();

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
    public final void encode(Object _t, Object context) {
        n3_2.p(_t);
        EncodeContext ctx = (EncodeContext) context;
        throw null;
    }
}
