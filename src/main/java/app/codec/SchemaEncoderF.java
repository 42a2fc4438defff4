/*
 * Provides one shared encoder instance. Its static initializer also builds a chain of six
 * builders, whose z values are set from 1 through 6.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;
import encoders.EncodeContext;
import encoders.Encoder;

public final class SchemaEncoderF implements Encoder {

    public static final SchemaEncoderF INSTANCE;

    static {
        SchemaEncoderF schemaEncoderF = new SchemaEncoderF();
        INSTANCE = schemaEncoderF;
        // In each step z is set and the q() result is passed, together with PreferenceStore.class,
        // to n3_2.j. That is passed with 17 to n3_2.c to make the next builder, and only the sixth
        // pair goes to n3_2.s, so adding a step means inserting one more c call before it.
        wn0 builder = new wn0(17);
        builder.z = 1;
        wn0 builder2 = n3_2.c(n3_2.j(PreferenceStore.class, builder.q()), 17);
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.j(PreferenceStore.class, builder2.q()), 17);
        builder3.z = 3;
        wn0 builder4 = n3_2.c(n3_2.j(PreferenceStore.class, builder3.q()), 17);
        builder4.z = 4;
        wn0 builder5 = n3_2.c(n3_2.j(PreferenceStore.class, builder4.q()), 17);
        builder5.z = 5;
        wn0 builder6 = n3_2.c(n3_2.j(PreferenceStore.class, builder5.q()), 17);
        builder6.z = 6;
        n3_2.s(n3_2.j(PreferenceStore.class, builder6.q()));
    }

    @Override
    public final void encode(Object obj, Object o) {
        n3_2.p(obj);
        EncodeContext encodeContext = (EncodeContext) o;
        throw null;
    }
}
