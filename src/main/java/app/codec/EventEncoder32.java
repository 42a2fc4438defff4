/*
 * Singleton encoder. Its static block chains three wn0 builders, sets their z values to 1, 2 and
 * 3, joins each with PreferenceStore.class, and passes the last one to n3_2.s. Encode first hands
 * the object to n3_2.p and then casts the context argument.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;

import encoding.EncodeContext;
import encoding.Encoder;

public final class EventEncoder32 implements Encoder {
    public static final EventEncoder32 INSTANCE = new EventEncoder32();

    static {
        wn0 builder1 = new wn0(17);
        builder1.z = 1;
        // Each new link sends the previous builder's q() result through j together with
        // PreferenceStore.class, then through c with 17.
        wn0 builder2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(PreferenceStore.class, builder1.q()), 17);
        builder2.z = 2;
        wn0 builder3 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(PreferenceStore.class, builder2.q()), 17);
        builder3.z = 3;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.j(PreferenceStore.class, builder3.q()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }
}
