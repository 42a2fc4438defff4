/*
 * A singleton Encoder whose class initializer chains two wn0 values. The first is built from 17
 * with z set to 1; the ProtoTag made from it is passed with 17 to n3_2.c to yield the second.
 */
package app.codec;

import app.encoder.EncodeContext;
import app.encoder.Encoder;

import com.google.android.gms.internal.ads.wn0;

public final class ProtoEncoderDepth2 implements Encoder {

    public static final ProtoEncoderDepth2 INSTANCE = new ProtoEncoderDepth2();

    static {
        wn0 tag1 = new wn0(17);
        tag1.z = 1;
        wn0 tag2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag1.q()), 17);
        // The second wn0 gets z set to 2 before its q() result becomes the ProtoTag that goes to
        // n3_2.s.
        tag2.z = 2;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag2.q()));
    }

    @Override
    public final void encode(Object object, Object dataEncoder) {
        com.google.android.gms.internal.measurement.n3_2.p(object);
        EncodeContext encodeContext = (EncodeContext) dataEncoder;
        throw null;
    }
}
