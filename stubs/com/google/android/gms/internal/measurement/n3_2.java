// Stand-in for a shrunk helper class (R8-merged, Google SDK name): only p (a no-op left where a cast check was) and f (three-part concatenation).
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    private n3_2() {
    }

    public static void p(Object value) {
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }
}
