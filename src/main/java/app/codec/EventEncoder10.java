/*
 * A stateless Encoder shared through INSTANCE. Its static block runs once at class initialization
 * and chains five steps on ProtoMessage.class, the same chain as EventEncoder6 and EventEncoder8.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.Encoder;

public final class EventEncoder10 implements Encoder {

    public static final EventEncoder10 INSTANCE = new EventEncoder10();

    static {
        // Each wn0 after the first comes from the previous j result, so the z values 1 through 5
        // are set strictly in order.
        wn0 c = new wn0(17);
        c.z = 1;
        wn0 c2 = n3_2.c(n3_2.j(ProtoMessage.class, c.q()), 17);
        c2.z = 2;
        wn0 c3 = n3_2.c(n3_2.j(ProtoMessage.class, c2.q()), 17);
        c3.z = 3;
        wn0 c4 = n3_2.c(n3_2.j(ProtoMessage.class, c3.q()), 17);
        c4.z = 4;
        wn0 c5 = n3_2.c(n3_2.j(ProtoMessage.class, c4.q()), 17);
        c5.z = 5;
        n3_2.s(n3_2.j(ProtoMessage.class, c5.q()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        n3_2.p(obj);
        // Any second argument that is not an EncodeContext fails here with ClassCastException.
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }

}
