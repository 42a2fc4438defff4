// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** protobuf-lite Schema: i = mergeFrom(bytes), b = newInstance, a = makeImmutable. */
public interface ne1 {
    void i(Object message, byte[] bytes, int offset, int limit, t6_2 registers) throws id1;

    xc1 b();

    void a(Object message);
}
