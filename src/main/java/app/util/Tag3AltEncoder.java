/*
 * Singleton Encoder that holds a chain of field objects built when the class loads.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class Tag3AltEncoder implements Encoder {
    public static final Tag3AltEncoder INSTANCE = new Tag3AltEncoder();

    static {
        // Three wn0 objects get z values 1, 2 and 3; each one after the first comes from n3_2
        // calls on EncodedField.class and the previous p() result.
        wn0 firstField = new wn0(16);
        firstField.z = 1;

        wn0 secondField = n3_2.c(n3_2.i(EncodedField.class, firstField.p()), 16);
        secondField.z = 2;

        wn0 thirdField = n3_2.c(n3_2.i(EncodedField.class, secondField.p()), 16);
        thirdField.z = 3;

        n3_2.s(n3_2.i(EncodedField.class, thirdField.p()));
    }

    @Override
    public final void encode(Object object, Object context) {
        n3_2.p(object);
        // A context that is not an EncodeContext throws ClassCastException here.
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
