/*
 * Singleton ValueEncoder whose static initializer runs once at class load and builds a three-step
 * chain of wn0 objects.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.ValueEncoder;

public final class ProtoSchema3Alt implements ValueEncoder {
    public static final ProtoSchema3Alt instance = new ProtoSchema3Alt();

    static {
        wn0 builder1 = new wn0(17);
        builder1.z = 1;
        // Every later step wraps the prior step's n3_2.j result with n3_2.c and 17, then sets z on
        // the returned wn0, giving z values 1, 2 and 3.
        wn0 builder2 = n3_2.c(n3_2.j(ProtoMessage.class, builder1.q()), 17);
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.j(ProtoMessage.class, builder2.q()), 17);
        builder3.z = 3;
        // Only the final, third step is handed to n3_2.s.
        n3_2.s(n3_2.j(ProtoMessage.class, builder3.q()));
    }

    @Override
    public final void encode(Object obj, Object target) {
        n3_2.p(obj);
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
