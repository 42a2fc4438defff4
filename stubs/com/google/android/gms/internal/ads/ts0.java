// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util and app/codec files call.
package com.google.android.gms.internal.ads;

/** ExoPlayer's ParsableByteArray: a = data, b = position, c = limit. */
public final class ts0 {
    public byte[] a;
    public int b;
    public int c;

    public ts0(int length) {
        this.a = new byte[length];
        this.c = length;
    }

    /** reset(limit): grows the array when needed, position 0. */
    public final void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** setPosition. */
    public final void d(int position) {
        // ExoPlayer's ParsableByteArray rejects a position below 0 or past the limit, but this
        // stub stores any value, so a later read fails only if it runs off the array.
        b = position;
    }

    /** skipBytes. */
    public final void f(int count) {
        // In ExoPlayer a skip goes through setPosition and throws past the limit, but here it only
        // moves the position.
        b += count;
    }

    /** readInt (big-endian). */
    public final int i() {
        int v = (a[b] & 255) << 24 | (a[b + 1] & 255) << 16 | (a[b + 2] & 255) << 8 | (a[b + 3] & 255);
        b += 4;
        return v;
    }

    /** readUnsignedByte. */
    public final int n() {
        return a[b++] & 255;
    }

    /** readUnsignedShort. */
    public final int q() {
        int v = (a[b] & 255) << 8 | (a[b + 1] & 255);
        b += 2;
        return v;
    }

    /** readUnsignedInt24 (app/codec AppUtils). */
    public final int o() {
        int v = (a[b] & 255) << 16 | (a[b + 1] & 255) << 8 | (a[b + 2] & 255);
        b += 3;
        return v;
    }

    /** readUnsignedLongToLong: a negative value fails. */
    public final long t() {
        long v = 0;
        for (int k = 0; k < 8; k++) {
            v = v << 8 | (a[b++] & 255L);
        }
        if (v < 0) {
            throw new IllegalStateException("Top bit not zero: " + v);
        }
        return v;
    }

    /** readUnsignedInt. */
    public final long u() {
        return i() & 0xffffffffL;
    }

    /** readUtf8EncodedLong. */
    public final long w() {
        int length = 0;
        long value = a[b];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int k = 1; k < length; k++) {
            int x = a[b + k];
            if ((x & 192) != 128) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = value << 6 | (x & 63);
        }
        b += length;
        return value;
    }
}
