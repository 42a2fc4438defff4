/*
 * Singleton Encoder with a five-step chain of field objects built when the class loads.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

public final class Tag6Encoder implements Encoder {
    public static final Tag6Encoder INSTANCE = new Tag6Encoder();

    static {
        // Five wn0 objects are chained through n3_2 using EncodedField.class and each previous p()
        // result, and the last result goes to n3_2.s.
        wn0 firstField = new wn0(16);
        firstField.z = 1;

        wn0 secondField = n3_2.c(n3_2.i(EncodedField.class, firstField.p()), 16);
        secondField.z = 2;

        wn0 thirdField = n3_2.c(n3_2.i(EncodedField.class, secondField.p()), 16);
        // The z values skip 3: the third object gets 4, then 5 and 6 follow.
        thirdField.z = 4;

        wn0 fourthField = n3_2.c(n3_2.i(EncodedField.class, thirdField.p()), 16);
        fourthField.z = 5;

        wn0 fifthField = n3_2.c(n3_2.i(EncodedField.class, fourthField.p()), 16);
        fifthField.z = 6;

        n3_2.s(n3_2.i(EncodedField.class, fifthField.p()));
    }

    @Override
    public final void encode(Object object, Object context) {
        n3_2.p(object);
        // A context that is not an EncodeContext throws ClassCastException here.
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
