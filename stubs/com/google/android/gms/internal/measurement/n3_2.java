// Stand-in for a shrunk helper class (R8-merged, Google SDK name): only p (a no-op left where a cast check was), f (three-part concatenation), and the firebase-encoders field-descriptor steps the generated encoders call (j, k, c, s); for app/util also i (= j), d (text + number) and t (three-part concatenation).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.wn0;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class n3_2 {
    private n3_2() {
    }

    public static void p(Object value) {
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }

    /** A field's property map holding one annotation value. */
    public static HashMap j(Class annotationType, Annotation value) {
        HashMap properties = new HashMap();
        properties.put(annotationType, value);
        return properties;
    }

    public static Map k(HashMap properties) {
        return Collections.unmodifiableMap(properties);
    }

    /** Ends one field (its descriptor is not kept) and starts the next field's builder. */
    public static wn0 c(HashMap properties, int kind) {
        k(properties);
        return new wn0(kind);
    }

    /** Ends the last field; its descriptor is not kept. */
    public static void s(HashMap properties) {
        k(properties);
    }

    public static HashMap i(Class annotationType, Annotation value) {
        return j(annotationType, value);
    }

    public static String d(String text, int number) {
        return text + number;
    }

    public static String t(String first, String second, String third) {
        return first + second + third;
    }
}
