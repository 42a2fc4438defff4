// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** protobuf-lite ByteString: z = EMPTY, z(bytes, offset, size) = copyFrom. */
public final class fc1 {
    public static final fc1 z = new fc1(new byte[0]);

    public final byte[] a;

    private fc1(byte[] a) {
        this.a = a;
    }

    public static fc1 z(byte[] bytes, int offset, int size) {
        // Overlong ranges zero-pad here; protobuf's copyFrom throws IndexOutOfBoundsException.
        return new fc1(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
