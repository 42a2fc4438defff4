/*
 * Singleton ValueEncoder whose static initializer runs once at class load and builds a two-step
 * chain of wn0 objects.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.ValueEncoder;

public final class ProtoSchema2 implements ValueEncoder {
    public static final ProtoSchema2 instance = new ProtoSchema2();

    static {
        wn0 builder1 = new wn0(17);
        builder1.z = 1;
        // The n3_2.j result of step one goes to n3_2.c with 17, and the returned wn0 gets z = 2;
        // only this last step reaches n3_2.s.
        wn0 builder2 = n3_2.c(n3_2.j(ProtoMessage.class, builder1.q()), 17);
        builder2.z = 2;
        n3_2.s(n3_2.j(ProtoMessage.class, builder2.q()));
    }

    @Override
    public final void encode(Object obj, Object target) {
        n3_2.p(obj);
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
