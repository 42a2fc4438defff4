// Stand-in for a shrunk ML Kit value (inference stats) under the name the shrunk code uses: the three fields InferenceStatsEncoder writes.
package app.codec;

public final class InferenceStats {
    public final OptionsHolder logEventKey;
    public final Long eventCount;
    public final Object inferenceDurationStats;

    public InferenceStats(OptionsHolder logEventKey, Long eventCount, Object inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }
}
