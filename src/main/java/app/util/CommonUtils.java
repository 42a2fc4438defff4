/*
 * Static, independent helpers. tryReadEntry splits a header value read from a ts0 into bit fields
 * and checks each field against the m0_2 settings. It calls getBlockSize, which can read more from
 * the same input, so the order of reads inside tryReadEntry cannot change. Reads come in this
 * order: header, value, block size, optional rate fields, then the trailing check byte. The other
 * methods are separate: Unicode word splitting, a code-to-name lookup, a Base64 character table,
 * argument and null checks, and a 32-bit MurmurHash3 of a string's UTF-8 bytes.
 */
package app.util;

import app.shared.SharedObject;

import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.vw0;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public abstract class CommonUtils {

    public static SharedObject instance;

    /**
     * Tries to decode a {@link k0_2} from the current {@code input}
     * position.
     *
     * <p> If decoding is successful, the results are written into {@code
     * entry}.
     *
     * <p> The position of {@code input} is advanced in either case.
     */
    public static boolean tryReadEntry(ts0 input, m0_2 format, int expected, k0_2 entry) {
        // input.b is captured before any read, and the checksum loop below starts from it.
        int offset = input.b;
        long head = input.u();
        // Bit layout of head: bits 16 and up must equal expected, then value (12–15), length
        // (8–11), layer (4–7), type (1–3) and the continued flag (bit 0).
        long prefix = head >>> 16;
        if (prefix != expected) {
            return false;
        }

        // flip is the lowest bit of the prefix, and the prefix must already equal expected, so an
        // even expected always gives false and an odd one true.
        boolean flip = (prefix & 1) == 1;
        int value = (int) ((head >> 12) & 0xF);
        int length = (int) ((head >> 8) & 0xF);
        int type = (int) ((head >> 1) & 0x7);
        boolean continued = (head & 1) == 1;
        int layer = (int) ((head >> 4) & 0xF);

        // Layers above 7 are only accepted up to 10, and only when format.g is 2
        if (layer <= 7
                ? layer != format.g - 1
                : layer > 10 || format.g != 2) {
            // Example: a format.g of 3 accepts only layer 2. A format.g of 2 accepts layers 1, 8,
            // 9 and 10, and layers 11 to 15 never pass.
            return false;
        }
        // A type of 0 matches any format.i, and any other type must equal it exactly.
        if (type != 0 && type != format.i) {
            return false;
        }
        // A header whose lowest bit is set is refused outright.
        if (continued) {
            return false;
        }
        try {
            // A NumberFormatException from w() becomes a false result instead of propagating.
            entry.a = input.w();
        } catch (NumberFormatException nfe) {
            return false;
        }
        // When flip is false the value is scaled by format.b, so 5 with a format.b of 4096 becomes
        // 20480. When flip is true it is kept as read.
        entry.a = flip ? entry.a : (entry.a * format.b);
        // This call must come after w() and before the length checks, because codes 6 and 7 read
        // more input. A result of -1 marks an unknown code, and a block larger than format.b is
        // refused.
        int block = getBlockSize(value, input);
        if (block == -1 || block > format.b) {
            return false;
        }
        // Length 0 skips the check and 1 to 11 must equal format.f. Length 12 compares n() times
        // 1000 with format.e, 13 and 14 compare q() (times 10 for 14), and 15 fails; e.g. length
        // 14 with q() of 4410 matches a format.e of 44100.
        if (length != 0) {
            if (length <= 11) {
                if (length != format.f) {
                    return false;
                }
            } else if (length == 12) {
                if (input.n() * 1000 != format.e) {
                    return false;
                }
            } else if (length <= 14) {
                int rate = input.q();
                if (length == 14) {
                    rate *= 10;
                }
                if (rate != format.e) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // extra is read last, after every field that can consume input, and is checked against the
        // computed sum.
        int extra = input.n();

        // Table-driven checksum over the bytes from offset up to the one just read
        int end = input.b - 1;
        int checksum = 0;
        // Each step indexes vw0.l with the running value XORed with the unsigned byte, so byte
        // order matters. The byte at input.b - 1 is left out of the sum.
        for (int pos = offset; pos < end; pos++) {
            checksum = vw0.l[checksum ^ (input.a[pos] & 0xff)];
        }

        if (extra == checksum) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * used in {@link #tryReadEntry(ts0, m0_2, int, k0_2)}
     */
    public static int getBlockSize(int value, ts0 mr) {
        // Results worked through: 1 gives 192, 3 gives 576 << 1 = 1152, 10 gives 256 << 2 = 1024,
        // 15 gives 256 << 7 = 32768.
        switch (value) {

            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (value - 2);
            case 6:
                // Codes 6 and 7 return the value read plus one, so a read of 0 gives 1, and they
                // advance mr as a side effect.
                return mr.n() + 1;
            case 7:
                return mr.q() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (value - 8);
            default:
                // Zero and anything outside 1 to 15 give -1, which tryReadEntry refuses.
                return -1;
        }
    }

    /**
     * Unicode-friendly splitting to words.
     *
     * @param source  The source String
     * @param allowApostrophes Whether an apostrophe counts as part of a word
     * @return An array of words, or {@code null} if {@code source} is {@code null}
     */
    public static String[] splitWords(String source, boolean allowApostrophes) {
        if (source == null) { return null; }
        ArrayList<String> words = new ArrayList<>();
        char[] chars = source.toCharArray();
        // word is true while a run of word characters is open, and start is the char index where
        // that run began.
        boolean word = false;
        int start = 0;
        // i counts chars, not code points. Stepping by charCount keeps a surrogate pair whole, so
        // an Extension B ideograph is one unit.
        for (int i = 0; i < source.length();) {
            final int cp = Character.codePointAt(chars, i);
            final int cc = Character.charCount(cp);
            boolean isLetter = Character.isLetter(cp);
            boolean isCjk = false;
            if (isLetter) {
                // The block test runs only for letters, so CJK punctuation and symbols fall to the
                // separator branch.
                final Character.UnicodeBlock ub = Character.UnicodeBlock.of(cp);
                // The two raw code-point ranges lie in the Halfwidth and Fullwidth Forms block,
                // which is not tested whole because it also holds fullwidth Latin letters and
                // digits.
                isCjk = ub.equals(Character.UnicodeBlock.BOPOMOFO)
                        || ub.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED)
                        || ub.equals(Character.UnicodeBlock.CJK_COMPATIBILITY)
                        || ub.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                        || ub.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT)
                        || ub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                        || ub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                        || ub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                        || ub.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS)
                        || ub.equals(Character.UnicodeBlock.HANGUL_JAMO)
                        || ub.equals(Character.UnicodeBlock.HANGUL_SYLLABLES)
                        || ub.equals(Character.UnicodeBlock.HIRAGANA)
                        || ub.equals(Character.UnicodeBlock.KATAKANA)
                        || ub.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)
                        || (cp >= 0xff66 && cp <= 0xff9d) || (cp >= 0xffa1 && cp <= 0xffdc);
            }
            // Example: with allowApostrophes true, "it's 日本" gives [it's, 日, 本]. With false, the
            // apostrophe splits it into [it, s, 日, 本].
            if (isCjk) {
                // Each CJK character forms a word of its own
                if (word) { words.add(new String(chars, start, i - start)); }
                words.add(new String(chars, i, cc));
                word = false;
            } else if (Character.isLetterOrDigit(cp) || Character.getType(cp) == Character.NON_SPACING_MARK
                    || Character.getType(cp) == Character.COMBINING_SPACING_MARK) {
                if (!word) { start = i; }
                word = true;
            } else if (allowApostrophes && Character.charCount(cp) == 1 && (Character.toChars(cp)[0] == '\'')) {
                // Only the single ASCII apostrophe counts, and a typographic apostrophe such as
                // U+2019 ends the run.
                if (!word) { start = i; }
                word = true;
            } else {
                // Any other code point, spaces and punctuation included, closes the open run and
                // is not kept.
                if (word) { words.add(new String(chars, start, i - start)); }
                word = false;
            }
            i += cc;
        }
        // The final run is flushed here because no separator follows it, and an empty source gives
        // an empty array.
        if (word) { words.add(new String(chars, start, source.length() - start)); }
        return words.toArray(new String[words.size()]);
    }

    /**
     * Codes 2 to 8 map to fixed names, and every other int, including 0, 1 and negatives, gives
     * WRONG_EXP_SETUP.
     */
    public static String getErrorName(int type) {
        switch (type) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    /**
     * Index i holds the character for the 6-bit value i, e.g. 0 is 'A', 26 is 'a', 52 is '0', 62
     * is '+' and 63 is '/'.
     */
    public static final byte[] base64Alphabet = new byte[]{
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
            'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
            'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', '+', '/'
    };

    /**
     * The message arrives already built, so it is computed even when condition holds; a false
     * condition throws IllegalArgumentException carrying it.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Computes the 32-bit x86 MurmurHash3 with seed 0; int multiplication wraps modulo 2^32 as the
     * algorithm expects, and an empty string hashes to 0.
     */
    public static int murmurHash3(final String string) {
        byte bytes[];
        try {
            bytes = string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Fall back to the platform default charset
            bytes = string.getBytes();
        }
        final int mixMultiplier1 = 0xcc9e2d51;
        final int mixMultiplier2 = 0x1b873593;
        final int seed = 0;
        int h1 = seed;
        final int len = bytes.length;
        final int roundedEnd = len & 0xfffffffc;  // round down to 4 byte block

        for (int i = 0; i < roundedEnd; i += 4) {
            // The top byte needs no 0xff mask, because shifting left by 24 pushes the
            // sign-extended bits out.
            int k1 = (bytes[i] & 0xff) | ((bytes[i + 1] & 0xff) << 8) | ((bytes[i + 2] & 0xff) << 16) | (bytes[i + 3] << 24);
            k1 *= mixMultiplier1;
            k1 = (k1 << 15) | (k1 >>> 17);
            k1 *= mixMultiplier2;

            h1 ^= k1;
            h1 = (h1 << 13) | (h1 >>> 19);  // ROTL32(h1,13);
            h1 = h1 * 5 + 0xe6546b64;
        }

        // tail
        int k1 = 0;

        // Fall-through gathers the 1 to 3 leftover bytes: a 7-byte input has roundedEnd 4, enters
        // at case 3 and mixes bytes 4, 5 and 6, while a length divisible by 4 skips the switch.
        switch (len & 0x03) {
            case 3:
                k1 = (bytes[roundedEnd + 2] & 0xff) << 16;
                // no break
            case 2:
                k1 |= (bytes[roundedEnd + 1] & 0xff) << 8;
                // no break
            case 1:
                k1 |= (bytes[roundedEnd] & 0xff);
                k1 *= mixMultiplier1;
                k1 = (k1 << 15) | (k1 >>> 17);
                k1 *= mixMultiplier2;
                h1 ^= k1;
        }

        // finalization
        h1 ^= len;

        // fmix(h1);
        h1 ^= h1 >>> 16;
        h1 *= 0x85ebca6b;
        h1 ^= h1 >>> 13;
        h1 *= 0xc2b2ae35;
        h1 ^= h1 >>> 16;

        return h1;
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a {@link NullPointerException} if it is.
     *
     * @param reference an object reference
     * @throws NullPointerException if {@code reference} is {@code null}
     */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
