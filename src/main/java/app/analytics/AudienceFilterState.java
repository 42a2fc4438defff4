/*
 * Accumulates the outcomes of filter evaluations, keyed by filter id, and turns them into an f2_2
 * message. Results live in two bit sets, a map of the newest timestamp per id and a map of
 * timestamp lists per id, with all timestamps in seconds. The first constructor starts empty with
 * fresh set. The second resumes from restored sets and maps plus a prior x2_2 state, which toProto
 * then embeds. addEvent updates all four structures from one FilterEvaluation, and a per-app
 * config flag decides whether list timestamps are deduplicated.
 */
package app.analytics;

import collection.IndexedMap;
import collection.SimpleIndexedMap;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AudienceFilterState {

    /**
     * addEvent reaches the per-app config through this owner's own owner field, cast to
     * MeasurementContext.
     */
    public final FilterOwner owner;

    public final String appId;

    /**
     * True only for instances made by the first constructor; toProto writes it into the output
     * message.
     */
    public final boolean fresh;

    /**
     * The bit index is the filter id; bits are set or cleared from FilterEvaluation.booleanResult,
     * and ids never reported read as false.
     */
    public final BitSet booleanResults;

    /**
     * Same id-indexed layout as booleanResults, filled from FilterEvaluation.result.
     */
    public final BitSet resultSet;

    /**
     * Maps a filter id to the largest lastTimestamp seen, in seconds.
     */
    public final Map lastTimestamps;

    /**
     * Maps a filter id to a List of Long seconds; toProto sorts each list in place before writing
     * it.
     */
    public final IndexedMap timestampLists;
    /**
     * Null for a fresh state; when set, toProto passes it into the output next to the newly built
     * x2_2.
     */
    public com.google.android.gms.internal.measurement.x2_2 previousState;


    public AudienceFilterState(FilterOwner owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        fresh = true;
        booleanResults = new BitSet();
        resultSet = new BitSet();
        lastTimestamps = new IndexedMap();
        timestampLists = new IndexedMap();
    }


    /**
     * The two bit sets and the lastTimestamps map are kept by reference, so later addEvent calls
     * change the caller's objects. Each latestTimestamps value becomes a one-element list, so
     * {7→12} gives timestampLists {7→[12]}.
     */
    public AudienceFilterState(FilterOwner owner, String appId, com.google.android.gms.internal.measurement.x2_2 state, BitSet booleanResults, BitSet resultSet, IndexedMap lastTimestamps, IndexedMap latestTimestamps) {
        this.owner = owner;
        this.appId = appId;
        this.booleanResults = booleanResults;
        this.resultSet = resultSet;
        this.lastTimestamps = lastTimestamps;
        timestampLists = new IndexedMap();
        for (Integer index : (Set<Integer>) latestTimestamps.keySet()) {
            List<Long> list = new ArrayList<>();
            list.add((Long) latestTimestamps.getOrDefault(index, null));
            timestampLists.put(index, list);
        }
        fresh = false;
        previousState = state;
    }


    /**
     * Builds an f2_2 from id, fresh and previousState (when not null), plus a nested x2_2. That
     * x2_2 holds both bit sets converted by MeasurementUtils.bitSetToLongs, one h2_2 per non-null
     * lastTimestamps entry and one z2_2 per timestampLists key.
     */
    public final com.google.android.gms.internal.measurement.f2_2 toProto(int id) {
        u4_2 m = com.google.android.gms.internal.measurement.f2_2.r();
        m.d();
        com.google.android.gms.internal.measurement.f2_2.v((com.google.android.gms.internal.measurement.f2_2) m.z, id);
        m.d();
        com.google.android.gms.internal.measurement.f2_2.y((com.google.android.gms.internal.measurement.f2_2) m.z, fresh);
        if (previousState != null) {
            m.d();
            com.google.android.gms.internal.measurement.f2_2.x((com.google.android.gms.internal.measurement.f2_2) m.z, previousState);
        }
        u4_2 m2 = com.google.android.gms.internal.measurement.x2_2.v();
        List<Long> booleans = MeasurementUtils.bitSetToLongs(booleanResults);
        m2.d();
        com.google.android.gms.internal.measurement.x2_2.F((com.google.android.gms.internal.measurement.x2_2) m2.z, booleans);
        List<Long> bitset = MeasurementUtils.bitSetToLongs(resultSet);
        m2.d();
        com.google.android.gms.internal.measurement.x2_2.D((com.google.android.gms.internal.measurement.x2_2) m2.z, bitset);
        List list = null;
        // Entries whose timestamp is null are skipped, so the h2_2 list can be shorter than the
        // map; {1→30, 2→null} yields a single h2_2 carrying 1 and 30.
        if (lastTimestamps != null) {
            list = new ArrayList(lastTimestamps.size());
            for (Integer num : (Set<Integer>) lastTimestamps.keySet()) {
                int index = num.intValue();
                Long timestamp = (Long) lastTimestamps.get(num);
                if (timestamp != null) {
                    u4_2 m4 = com.google.android.gms.internal.measurement.h2_2.s();
                    m4.d();
                    com.google.android.gms.internal.measurement.h2_2.u((com.google.android.gms.internal.measurement.h2_2) m4.z, index);
                    long longValue = timestamp.longValue();
                    m4.d();
                    com.google.android.gms.internal.measurement.h2_2.v((com.google.android.gms.internal.measurement.h2_2) m4.z, longValue);
                    list.add((com.google.android.gms.internal.measurement.h2_2) m4.b());
                }
            }
        }
        if (list != null) {
            m2.d();
            com.google.android.gms.internal.measurement.x2_2.H((com.google.android.gms.internal.measurement.x2_2) m2.z, list);
        }
        List<com.google.android.gms.internal.measurement.z2_2> list2;
        // With no map an empty list is still passed on, so the x2_2 gets a value for this part
        // either way.
        if (timestampLists == null) {
            list2 = Collections.emptyList();
        } else {
            list2 = new ArrayList(timestampLists.count);
            for (Integer num : (Set<Integer>) timestampLists.keySet()) {
                u4_2 builder = com.google.android.gms.internal.measurement.z2_2.t();
                int i = num.intValue();
                builder.d();
                com.google.android.gms.internal.measurement.z2_2.w((com.google.android.gms.internal.measurement.z2_2) builder.z, i);
                List<Long> list3 = (List) timestampLists.getOrDefault(num, null);
                if (list3 != null) {
                    // Sorting changes the stored list itself, so later addEvent calls append to an
                    // already sorted list.
                    Collections.sort(list3);
                    builder.d();
                    com.google.android.gms.internal.measurement.z2_2.x((com.google.android.gms.internal.measurement.z2_2) builder.z, (List) list3);
                }
                // A key whose list is null still produces a z2_2 that carries only the id.
                list2.add((com.google.android.gms.internal.measurement.z2_2) builder.b());
            }
        }
        List<com.google.android.gms.internal.measurement.z2_2> values = list2;
        m2.d();
        com.google.android.gms.internal.measurement.x2_2.K((com.google.android.gms.internal.measurement.x2_2) m2.z, values);
        m.d();
        com.google.android.gms.internal.measurement.f2_2.w((com.google.android.gms.internal.measurement.f2_2) m.z, (com.google.android.gms.internal.measurement.x2_2) m2.b());

        return (com.google.android.gms.internal.measurement.f2_2) m.b();
    }

    /**
     * Applies one evaluation. The filter id comes from an l1_2 when type is 0 and from an s1_2 for
     * any other type, and a null field in the event leaves the matching structure untouched.
     */
    public final void addEvent(FilterEvaluation event) {
        int index = event.type;
        v4_2 value = event.filter;

        int id;
        switch(index) {
            case 0:
                id = ((com.google.android.gms.internal.measurement.l1_2) value).r();
                break;
            default:
                id = ((com.google.android.gms.internal.measurement.s1_2) value).q();
                break;
        }

        Boolean result = event.result;
        if (result != null) {
            resultSet.set(id, result);
        }

        Boolean bool = event.booleanResult;
        if (bool != null) {
            booleanResults.set(id, bool);
        }

        if (event.lastTimestamp != null) {
            Integer key = Integer.valueOf(id);
            Long last = (Long) lastTimestamps.get(key);
            // Timestamps are kept in seconds
            long timestamp = event.lastTimestamp / 1000L;
            // Only a strictly newer second replaces the stored value: with 5 stored, 5999 ms gives
            // 5 and is ignored, while 6000 ms gives 6 and is kept.
            if (last == null || timestamp > last.longValue()) {
                lastTimestamps.put(key, Long.valueOf(timestamp));
            }
        }

        if (event.timestamp == null) {
            return;
        }
        // The list is created and stored before deciding whether to add to it, so every id that
        // reported a timestamp gets a key.
        SimpleIndexedMap indexedMap = timestampLists;
        Integer key = Integer.valueOf(id);
        List<Long> list = (List) indexedMap.getOrDefault(key, null);
        if (list == null) {
            list = new ArrayList<>();
            indexedMap.put(key, list);
        }

        // For any type other than 0 the list is cleared, so such ids keep only the newest
        // timestamp.
        boolean isEnabled;
        switch(index) {
            case 0:
                isEnabled = false;
                break;
            default:
                isEnabled = true;
                break;
        }
        if (isEnabled) {
            list.clear();
        }

        j7_2.b();
        FilterOwner audienceProcessor = this.owner;
        // With the flag on, a type-0 filter whose D() returns true also has its list cleared
        // before the add.
        if (((MeasurementContext) audienceProcessor.owner).config.isEnabled(appId, Flags.DEDUPLICATE_FILTER_TIMESTAMPS)) {
            switch(index) {
                case 0:
                    isEnabled = ((com.google.android.gms.internal.measurement.l1_2) value).D();
                    break;
                default:
                    isEnabled = false;
                    break;
            }
            if (isEnabled) {
                list.clear();
            }
        }
        j7_2.b();
        // With the flag on, a value is added only if it is absent, so 4000 ms and 4500 ms both
        // give 4 and the list gets one entry; with the flag off, both are appended.
        if (((MeasurementContext) audienceProcessor.owner).config.isEnabled(appId, Flags.DEDUPLICATE_FILTER_TIMESTAMPS)) {
            Long timestamp2 = event.timestamp / 1000L;
            if (!list.contains(timestamp2)) {
                list.add(timestamp2);
            }
        } else {
            list.add(Long.valueOf(event.timestamp.longValue() / 1000L));
        }
    }
}
