// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** protobuf-lite ArrayDecoders.Registers: a = long value, b = int value, c = object value. */
public final class t6_2 {
    public long a;
    public int b;
    public Object c;
}
