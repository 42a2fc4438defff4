/*
 * Exposes a shared Encoder instance; loading the class runs a two-step n3_2 chain whose wn0
 * builders get z values 1 and 2.
 */
package app.util;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;
import encoding.Encoder;
import encoding.EncodeContext;

public final class TwoLevelSchemaA implements Encoder {
    public static final TwoLevelSchemaA INSTANCE = new TwoLevelSchemaA();

    static {
        wn0 builder = new wn0(16);
        builder.z = 1;
        // The second builder comes from n3_2.c over n3_2.i of FieldProperty.class and the first
        // builder's p result.
        wn0 builder2 = n3_2.c(n3_2.i(FieldProperty.class, builder.p()), 16);
        builder2.z = 2;
        n3_2.s(n3_2.i(FieldProperty.class, builder2.p()));
    }

    @Override
    public final void accept(Object value, Object context) {
        n3_2.p(value);
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
