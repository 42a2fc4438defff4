/*
 * Singleton encoder. Its static block chains two wn0 builders, sets their z values to 1 and 2,
 * joins each with PreferenceStore.class, and ends by passing the last one to n3_2.s. Encode first
 * hands the object to n3_2.p and then casts the context argument to EncodeContext.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;

import encoding.EncodeContext;
import encoding.Encoder;

public final class MetricEncoder3 implements Encoder {
    public static final MetricEncoder3 INSTANCE = new MetricEncoder3();

    static {
        wn0 builder1 = new wn0(17);
        builder1.z = 1;
        wn0 builder2 = com.google.android.gms.internal.measurement.n3_2.c(com.google.android.gms.internal.measurement.n3_2.j(PreferenceStore.class, builder1.q()), 17);
        builder2.z = 2;
        com.google.android.gms.internal.measurement.n3_2.s(com.google.android.gms.internal.measurement.n3_2.j(PreferenceStore.class, builder2.q()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.measurement.n3_2.p(obj);
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }
}
