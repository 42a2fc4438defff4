// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: load-failure receiver (W3 = wraps the error, X3 = reports it with a tag).
package com.google.android.gms.internal.ads;

public abstract class hd0 {
    public static Object W3(t4.j_2 error) {
        return error;
    }

    public abstract void X3(Object error, String tag);
}
