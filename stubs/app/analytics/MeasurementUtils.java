// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): bitSetToLongs, a bit set as its 64-bit words.
package app.analytics;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class MeasurementUtils {
    public static List<Long> bitSetToLongs(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
