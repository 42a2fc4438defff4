/*
 * Singleton ValueEncoder whose static initializer runs once at class load and builds a seven-step
 * chain of wn0 objects, ending in one call to n3_2.s.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.ValueEncoder;

public final class ProtoSchema7Alt implements ValueEncoder {
    public static final ProtoSchema7Alt instance = new ProtoSchema7Alt();

    static {
        wn0 builder1 = new wn0(17);
        builder1.z = 1;
        // Every step feeds the prior step's n3_2.j result, made with ProtoMessage.class, into
        // n3_2.c with 17 and sets z on the new wn0. This gives z values 1 through 7, and dropping
        // a step changes all that follow.
        wn0 builder2 = n3_2.c(n3_2.j(ProtoMessage.class, builder1.q()), 17);
        builder2.z = 2;
        wn0 builder3 = n3_2.c(n3_2.j(ProtoMessage.class, builder2.q()), 17);
        builder3.z = 3;
        wn0 builder4 = n3_2.c(n3_2.j(ProtoMessage.class, builder3.q()), 17);
        builder4.z = 4;
        wn0 builder5 = n3_2.c(n3_2.j(ProtoMessage.class, builder4.q()), 17);
        builder5.z = 5;
        wn0 builder6 = n3_2.c(n3_2.j(ProtoMessage.class, builder5.q()), 17);
        builder6.z = 6;
        wn0 builder7 = n3_2.c(n3_2.j(ProtoMessage.class, builder6.q()), 17);
        builder7.z = 7;
        // Only the seventh step is handed to n3_2.s.
        n3_2.s(n3_2.j(ProtoMessage.class, builder7.q()));
    }

    @Override
    public final void encode(Object obj, Object target) {
        n3_2.p(obj);
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
