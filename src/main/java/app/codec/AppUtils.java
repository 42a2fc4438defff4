/*
 * Static helpers for several unrelated jobs: sRGB/linear conversion feeding a gamma-correct ARGB
 * color blend, wrapping a Status as an ApiError, a feature fetch, flag-gated debug logging, a
 * sample-table parser, a cached LoggingClient lookup, and word-shingle helpers. The shingle
 * helpers are a joiner, a bounded top-k priority queue, a polynomial hash and a modular power; the
 * last two use the same modulus, 1073807359. The one piece of shared mutable state is the static
 * cache, which getInstance creates on first use while holding the class lock.
 */
package app.codec;

import app.logging.Logger;
import app.math.MathUtils;
import app.popup2.LazyCache;
import app.popup2.PopupAdsManager;
import app.status.ApiError;
import app.status.ResolvableApiError;
import app.util.TokenHasher;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.hb_2;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.ts0;

import java.io.IOException;
import java.util.Arrays;
import java.util.PriorityQueue;

public abstract class AppUtils {
    /**
     * Holds the cache of LoggingClient instances; it stays null until the first getInstance call
     * creates it with argument 2 under the AppUtils class lock.
     */
    public static LazyCache cache;

    /**
     * Decodes one sRGB channel in 0..1 to linear light: values at or below 0.04045 take the linear
     * segment and larger ones the 2.4 power curve, so 0.5 maps to about 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverts srgbToLinear: values at or below 0.0031308 are scaled by 12.92 and larger ones get
     * the 1/2.4 power, so 0.214 comes back as about 0.5.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f
                : (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Blends two ARGB colors by fraction. Red, green and blue are blended in linear light and then
     * re-encoded to sRGB, while alpha is blended directly. Equal inputs return start as it is,
     * with no rounding round trip.
     */
    public static int interpolateColor(float fraction, int start, int end) {
        if (start == end) return start;

        float a0 = ((start >> 24) & 0xFF) / 255f;
        float r0 = srgbToLinear(((start >> 16) & 0xFF) / 255f);
        float g0 = srgbToLinear(((start >> 8) & 0xFF) / 255f);
        float b0 = srgbToLinear((start & 0xFF) / 255f);

        float r1 = srgbToLinear(((end >> 16) & 0xFF) / 255f);
        float g1 = srgbToLinear(((end >> 8) & 0xFF) / 255f);
        float b1 = srgbToLinear((end & 0xFF) / 255f);

        // Alpha skips the sRGB curve; only the three color channels are converted to linear light
        // and back.
        float aFrac = MathUtils.lerp(((end >> 24) & 0xFF) / 255f, a0, fraction, a0);
        float rLin  = MathUtils.lerp(r1, r0, fraction, r0);
        float gLin  = MathUtils.lerp(g1, g0, fraction, g0);
        float bLin  = MathUtils.lerp(b1, b0, fraction, b0);

        // Each channel is rounded to 0..255 and shifted into its byte of the packed int. For
        // example, if lerp gives the linear midpoint 0.5 between black and white, linearToSrgb
        // returns about 0.735, and the channel becomes 188 rather than 128.
        int aInt = Math.round(aFrac * 255f);
        int r    = Math.round(linearToSrgb(rLin) * 255f);
        int g    = Math.round(linearToSrgb(gLin) * 255f);
        int b    = Math.round(linearToSrgb(bLin) * 255f);

        return (aInt << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * A Status that carries a resolution becomes a ResolvableApiError; every other Status becomes
     * a plain ApiError.
     */
    public static ApiError toResult(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiError(status);
        } else {
            return new ApiError(status);
        }
    }

    /**
     * When withoutDefault is true, co0(1).b gets a null manager; otherwise it gets
     * PopupAdsManager.DEFAULT. A null result and a result whose y array is empty are both returned
     * as null, so callers need only a null check.
     */
    public static es fetchFeature(g0_2 source, boolean withoutDefault) throws IOException {
        PopupAdsManager manager;
        if (withoutDefault) {
            manager = null;
        } else {
            manager = PopupAdsManager.DEFAULT;
        }

        es feature = new co0(1).b(source, manager);
        if (feature == null || feature.y.length == 0) {
            return null;
        }
        return feature;
    }

    /**
     * Logs through Logger.debug only when the Boolean from ig.a.l() is true; a null there would
     * make the unboxing throw NullPointerException.
     */
    public static void logDebug(String str) {
        if ((Boolean) ig.a.l()) {
            Logger.debug(str);
        }
    }

    /**
     * Reads a length from o(), sets endPosition to b plus that length, and sizes both arrays at
     * length / 18 entries, so a length of 40 gives 2 entries. Each entry reads two t() values.
     * Both arrays go into the a70 with 2 between them.
     */
    public static a70 parseSampleTable(ts0 reader) {
        reader.f(1);
        int length = reader.o();
        long endPosition = reader.b + ((long) length);
        int count = length / 18;
        long[] firstValues = new long[count];
        long[] secondValues = new long[count];
        for (int index = 0; index < count; index++) {
            long value = reader.t();
            // A first value of -1 ends the table early and trims both arrays to the entries
            // already read; with count 3 and -1 at index 1, one pair remains.
            if (value == -1) {
                firstValues = Arrays.copyOf(firstValues, index);
                secondValues = Arrays.copyOf(secondValues, index);
                break;
            }
            firstValues[index] = value;
            secondValues[index] = reader.t();
            reader.f(2);
        }
        // Passes f the distance from the current b to endPosition, however much the loop consumed.
        reader.f((int) (endPosition - reader.b));
        return new a70(firstValues, 2, secondValues);
    }

    /**
     * Builds a FirelogOptions key from appId and returns the LoggingClient that the lazily created
     * cache holds for that key.
     */
    public static synchronized LoggingClient getInstance(String appId) {
        byte setFlags = (byte) ((byte) 1 | 2);
        if (setFlags == 3) {
            FirelogOptions key = new FirelogOptions(appId, true, 1);
            // This lock uses the same monitor that the static synchronized method already holds,
            // so creating the cache and looking up the key happen under one lock.
            synchronized (AppUtils.class) {
                if (cache == null) {
                    cache = new LazyCache(2);
                }
                return (LoggingClient) cache.obtain(key);
            }
        }
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
            missing.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    /**
     * Joins shingleSize tokens, starting at start, with single spaces; tokens {a,b,c,d} with start
     * 1 and size 2 give "b c". If fewer than start + shingleSize tokens exist, it logs a warning
     * and returns an empty string. shingleSize must be at least 1.
     */
    public static String buildShingle(String[] tokens, int start, int shingleSize) {
        if (tokens.length < start + shingleSize) {
            Logger.warn("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // end is the index of the last token, which is appended after the loop so the result has
        // no trailing space.
        int end = (shingleSize + start) - 1;

        while (start < end) {
            sb.append(tokens[start]);
            sb.append(' ');
            start++;
        }

        sb.append(tokens[end]);
        return sb.toString();
    }

    /**
     * Keeps priorityQueue at no more than capacity entries. A new hb_2 built from rank, value and
     * text is offered while the queue size differs from capacity, or when the head's c is at most
     * rank and the head's a is at most value. An entry that contains() finds already present is
     * skipped. When the size grows past capacity, poll removes the head, so the queue's ordering
     * decides which entry is dropped.
     */
    public static void offerTopK(int capacity, long value, String text, int rank, PriorityQueue priorityQueue) {
        hb_2 entry = new hb_2(rank, value, text);
        if (priorityQueue.size() != capacity || (((hb_2) priorityQueue.peek()).c <= rank && ((hb_2) priorityQueue.peek()).a <= value)) {
            if (!priorityQueue.contains(entry)) {
                priorityQueue.add(entry);
                if (priorityQueue.size() > capacity) {
                    priorityQueue.poll();
                }
            }
        }
    }

    /**
     * Computes a polynomial hash of the first shingleSize tokens modulo 1073807359. Each
     * TokenHasher.hash value is offset by 2147483647 and reduced, and the running hash is
     * multiplied by 16785407 before the next term is added. Reducing every product keeps the next
     * multiplication within a long. tokens needs at least max(1, shingleSize) entries.
     */
    public static long hashTokens(String[] tokens, int shingleSize) {
        String token = tokens[0];
        long hash = (TokenHasher.hash(token) + 2147483647L) % 1073807359L;

        for (int i = 1; i < shingleSize; i++) {
            String inner = tokens[i];
            hash = (((16785407L * hash) % 1073807359L)
                    + ((TokenHasher.hash(inner) + 2147483647L) % 1073807359L)) % 1073807359L;
        }

        return hash;
    }

    /**
     * Raises base to exponent modulo 1073807359 by recursive squaring: the base is squared and
     * reduced, the exponent is halved, and an odd exponent multiplies in one more base. For
     * exponent 5, the call goes to modPow(2, b²), then modPow(1, b⁴), which returns b⁴;
     * multiplying by b then gives b⁵. exponent must be at least 1. When exponent is 1, base is
     * returned unreduced.
     */
    public static long modPow(int exponent, long base) {
        if (exponent == 1) {
            return base;
        }
        int half = exponent >> 1;
        if ((exponent & 1) == 0) {
            return modPow(half, base * base % 1073807359L) % 1073807359L;
        } else {
            return (modPow(half, base * base % 1073807359L) % 1073807359L) * base % 1073807359L;
        }
    }
}
