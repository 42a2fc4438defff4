/*
 * A stateless Encoder shared through INSTANCE. Its static block runs once at class initialization
 * with a single step on ProtoMessage.class.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.Encoder;

public final class EventEncoder4 implements Encoder {
    public static final EventEncoder4 INSTANCE = new EventEncoder4();

    static {
        // There is only one step, so the j result goes straight to s with no c call in between.
        wn0 c = new wn0(17);
        c.z = 1;
        n3_2.s(n3_2.j(ProtoMessage.class, c.q()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        n3_2.p(obj);
        // Any second argument that is not an EncodeContext fails here with ClassCastException.
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }
}
