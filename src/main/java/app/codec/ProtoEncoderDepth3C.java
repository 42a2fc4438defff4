/*
 * A singleton Encoder whose class initializer matches ProtoEncoderDepth3's. Three wn0 values get z
 * set to 1, 2 and 3, each after the first produced by n3_2.c from the previous ProtoTag and 17.
 * n3_2.s then receives the final ProtoTag.
 */
package app.codec;

import app.encoder.EncodeContext;
import app.encoder.Encoder;

import com.google.android.gms.internal.ads.wn0;

public final class ProtoEncoderDepth3C implements Encoder {

    public static final ProtoEncoderDepth3C INSTANCE = new ProtoEncoderDepth3C();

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
