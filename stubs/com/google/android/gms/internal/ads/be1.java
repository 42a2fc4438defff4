// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** protobuf-lite MessageSchema: A = parseMessage up to an end-group tag, returns the new position. */
public abstract class be1 implements ne1 {
    public abstract int A(Object message, byte[] bytes, int offset, int limit, int endGroup, t6_2 registers);
}
