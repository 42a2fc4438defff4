/*
 * Shared Encoder singleton. Its static block sets a wn0 builder's z to 1 and passes the built
 * value with FieldTag.class through n3_2.i and n3_2.s.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class OneLevelEncoder implements Encoder {
    public static final OneLevelEncoder INSTANCE = new OneLevelEncoder();

    // Field tag 1
    static {
        wn0 builder = new wn0(16);
        builder.z = 1;
        n3_2.s(n3_2.i(FieldTag.class, builder.p()));
    }

    @Override
    public final void encode(Object _o, Object context) {
        n3_2.p(_o);
        // A context that is not an EncodeContext makes this cast throw ClassCastException.
        EncodeContext ctx = (EncodeContext) context;
        throw null;
    }
}
