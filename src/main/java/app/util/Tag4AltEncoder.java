/*
 * Singleton Encoder with a four-step chain of field objects built when the class loads.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class Tag4AltEncoder implements Encoder {
    public static final Tag4AltEncoder INSTANCE = new Tag4AltEncoder();

    static {
        // Four wn0 objects get z values 1 to 4; each one after the first is derived through n3_2
        // from EncodedField.class and the previous p() result, and the last result goes to n3_2.s.
        wn0 firstField = new wn0(16);
        firstField.z = 1;

        wn0 secondField = n3_2.c(n3_2.i(EncodedField.class, firstField.p()), 16);
        secondField.z = 2;

        wn0 thirdField = n3_2.c(n3_2.i(EncodedField.class, secondField.p()), 16);
        thirdField.z = 3;

        wn0 fourthField = n3_2.c(n3_2.i(EncodedField.class, thirdField.p()), 16);
        fourthField.z = 4;

        n3_2.s(n3_2.i(EncodedField.class, fourthField.p()));
    }

    @Override
    public final void encode(Object object, Object context) {
        n3_2.p(object);
        // A context that is not an EncodeContext throws ClassCastException here.
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
