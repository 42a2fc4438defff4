/*
 * Exposes a shared Encoder instance; loading the class runs a seven-step n3_2 chain whose wn0
 * builders get z values 1 through 7, in order.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;
import encoding.Encoder;
import encoding.EncodeContext;

public final class SevenLevelSchema implements Encoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the chain below runs.
     */
    public static final SevenLevelSchema INSTANCE = new SevenLevelSchema();

    static {
        wn0 builder = new wn0(16);
        builder.z = 1;
        // Each next builder is n3_2.c over n3_2.i of FieldProperty.class and the prior p result;
        // the last result goes to n3_2.s.
        wn0 builder2 = n3_2.c(n3_2.i(FieldProperty.class, builder.p()), 16);
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.i(FieldProperty.class, builder2.p()), 16);
        builder3.z = 3;
        wn0 builder4 = n3_2.c(n3_2.i(FieldProperty.class, builder3.p()), 16);
        builder4.z = 4;
        wn0 builder5 = n3_2.c(n3_2.i(FieldProperty.class, builder4.p()), 16);
        builder5.z = 5;
        wn0 builder6 = n3_2.c(n3_2.i(FieldProperty.class, builder5.p()), 16);
        builder6.z = 6;
        wn0 builder7 = n3_2.c(n3_2.i(FieldProperty.class, builder6.p()), 16);
        builder7.z = 7;
        n3_2.s(n3_2.i(FieldProperty.class, builder7.p()));
    }

    @Override
    public final void accept(Object value, Object context) {
        n3_2.p(value);
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
