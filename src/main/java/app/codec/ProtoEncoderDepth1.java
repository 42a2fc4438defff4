/*
 * A singleton Encoder. Its class initializer builds one wn0 from 17 with z set to 1, makes a
 * ProtoTag from it with n3_2.j, and passes that to n3_2.s. encode hands object to n3_2.p before
 * casting dataEncoder.
 */
package app.codec;

import app.encoder.EncodeContext;
import app.encoder.Encoder;

import com.google.android.gms.internal.ads.wn0;

public final class ProtoEncoderDepth1 implements Encoder {

    public static final ProtoEncoderDepth1 INSTANCE = new ProtoEncoderDepth1();

    static {
        wn0 tag1 = new wn0(17);
        tag1.z = 1;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag1.q()));
    }

    @Override
    public final void encode(Object object, Object dataEncoder) {
        com.google.android.gms.internal.measurement.n3_2.p(object);
        EncodeContext encodeContext = (EncodeContext) dataEncoder;
        throw null;
    }
}
