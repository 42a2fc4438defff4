/*
 * Singleton ValueEncoder whose static initializer runs once at class load. It makes a wn0(17),
 * sets z to 1, passes it with ProtoMessage.class to n3_2.j, and hands that result to n3_2.s.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.ValueEncoder;

public final class ProtoSchema1 implements ValueEncoder {
    public static final ProtoSchema1 instance = new ProtoSchema1();

    static {
        wn0 builder1 = new wn0(17);
        builder1.z = 1;
        n3_2.s(n3_2.j(ProtoMessage.class, builder1.q()));
    }

    @Override
    public final void encode(Object obj, Object target) {
        n3_2.p(obj);
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
