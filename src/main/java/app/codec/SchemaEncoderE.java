/*
 * Provides one shared encoder instance. Its static initializer makes a single builder, sets z to
 * 1, and passes its q() result with PreferenceStore.class through n3_2.j to n3_2.s.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;
import encoders.EncodeContext;
import encoders.Encoder;

public final class SchemaEncoderE implements Encoder {

    public static final SchemaEncoderE INSTANCE;

    static {
        SchemaEncoderE schemaEncoderE = new SchemaEncoderE();
        INSTANCE = schemaEncoderE;
        wn0 builder = new wn0(17);
        builder.z = 1;
        n3_2.s(n3_2.j(PreferenceStore.class, builder.q()));
    }

    @Override
    public final void encode(Object obj, Object o) {
        n3_2.p(obj);
        EncodeContext encodeContext = (EncodeContext) o;
        throw null;
    }
}
