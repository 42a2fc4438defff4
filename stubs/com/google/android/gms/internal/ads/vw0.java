// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files and ll1 call.
package com.google.android.gms.internal.ads;

/** l = the CRC-8 table (polynomial 0x07) ExoPlayer's Util keeps. */
public final class vw0 {
    public static final int[] l = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 128) != 0 ? (crc << 1 ^ 7) & 255 : crc << 1 & 255;
            }
            l[i] = crc;
        }
    }
}
