/*
 * A singleton Encoder whose class initializer builds a chain of three wn0 values with z set to 1,
 * 2 and 3. Each value after the first comes from n3_2.c, given the ProtoTag of the one before and
 * 17. The ProtoTag of the last value goes to n3_2.s.
 */
package app.codec;

import app.encoder.EncodeContext;
import app.encoder.Encoder;

import com.google.android.gms.internal.ads.wn0;

public final class ProtoEncoderDepth3 implements Encoder {

    public static final ProtoEncoderDepth3 INSTANCE = new ProtoEncoderDepth3();

    static {
        wn0 tag1 = new wn0(17);
        tag1.z = 1;
        wn0 tag2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag1.q()), 17);
        tag2.z = 2;
        wn0 tag3 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag2.q()), 17);
        tag3.z = 3;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag3.q()));
    }

    @Override
    public final void encode(Object object, Object dataEncoder) {
        // encode passes object to n3_2.p before casting dataEncoder to EncodeContext.
        com.google.android.gms.internal.measurement.n3_2.p(object);
        EncodeContext encodeContext = (EncodeContext) dataEncoder;
        throw null;
    }
}
