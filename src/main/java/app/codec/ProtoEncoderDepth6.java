/*
 * A singleton Encoder whose class initializer builds a chain of six wn0 values with z set to 1
 * through 6. Each value after the first is produced by n3_2.c from the ProtoTag of the value
 * before and 17. Only the sixth value's ProtoTag reaches n3_2.s.
 */
package app.codec;

import app.encoder.EncodeContext;
import app.encoder.Encoder;

import com.google.android.gms.internal.ads.wn0;

public final class ProtoEncoderDepth6 implements Encoder {

    public static final ProtoEncoderDepth6 INSTANCE = new ProtoEncoderDepth6();

    static {
        wn0 tag1 = new wn0(17);
        tag1.z = 1;
        wn0 tag2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag1.q()), 17);
        tag2.z = 2;
        wn0 tag3 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag2.q()), 17);
        tag3.z = 3;
        wn0 tag4 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag3.q()), 17);
        tag4.z = 4;
        wn0 tag5 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag4.q()), 17);
        tag5.z = 5;
        // Each link repeats one pattern: make a ProtoTag from the previous wn0's q(), derive the
        // next wn0 with n3_2.c, then set its z before taking its q().
        wn0 tag6 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag5.q()), 17);
        tag6.z = 6;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.j(ProtoTag.class,
                tag6.q()));
    }

    @Override
    public final void encode(Object object, Object dataEncoder) {
        // encode passes object to n3_2.p before casting dataEncoder to EncodeContext.
        com.google.android.gms.internal.measurement.n3_2.p(object);
        EncodeContext encodeContext = (EncodeContext) dataEncoder;
        throw null;
    }
}
