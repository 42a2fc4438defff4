/*
 * Singleton ValueEncoder whose static initializer runs once at class load and builds a five-step
 * chain of wn0 objects.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.ValueEncoder;

public final class ProtoSchema5 implements ValueEncoder {
    public static final ProtoSchema5 instance = new ProtoSchema5();

    static {
        wn0 builder1 = new wn0(17);
        builder1.z = 1;
        // Each step depends on the one before it: the previous n3_2.j result goes through n3_2.c
        // with 17, and the returned wn0 gets the next z, counting 1 to 5.
        wn0 builder2 = n3_2.c(n3_2.j(ProtoMessage.class, builder1.q()), 17);
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.j(ProtoMessage.class, builder2.q()), 17);
        builder3.z = 3;
        wn0 builder4 = n3_2.c(n3_2.j(ProtoMessage.class, builder3.q()), 17);
        builder4.z = 4;
        wn0 builder5 = n3_2.c(n3_2.j(ProtoMessage.class, builder4.q()), 17);
        builder5.z = 5;
        // Only the fifth step is passed on to n3_2.s; the earlier steps are reached only through
        // the chain.
        n3_2.s(n3_2.j(ProtoMessage.class, builder5.q()));
    }

    @Override
    public final void encode(Object obj, Object target) {
        n3_2.p(obj);
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
