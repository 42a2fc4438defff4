/*
 * Provides one shared encoder instance. Its static initializer also builds a chain of three
 * builders, whose z values are set to 1, 2 and 3 in turn.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;
import encoders.EncodeContext;
import encoders.Encoder;

public final class SchemaEncoderI implements Encoder {

    public static final SchemaEncoderI INSTANCE;

    static {
        SchemaEncoderI schemaEncoderI = new SchemaEncoderI();
        INSTANCE = schemaEncoderI;
        // In each step z is set and the q() result is passed, together with PreferenceStore.class,
        // to n3_2.j. That is passed with 17 to n3_2.c to get the next builder, and the final pair
        // goes to n3_2.s.
        wn0 builder = new wn0(17);
        builder.z = 1;
        wn0 builder2 = n3_2.c(n3_2.j(PreferenceStore.class, builder.q()), 17);
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.j(PreferenceStore.class, builder2.q()), 17);
        builder3.z = 3;
        n3_2.s(n3_2.j(PreferenceStore.class, builder3.q()));
    }

    @Override
    public final void encode(Object obj, Object o) {
        n3_2.p(obj);
        EncodeContext encodeContext = (EncodeContext) o;
        throw null;
    }
}
