/*
 * Encodes an InferenceStats value into an EncodeContext as three named fields: logEventKey,
 * eventCount and inferenceDurationStats. The static initializer builds the descriptors for those
 * fields once, and every encode call on the single instance shares them.
 */
package app.codec;

import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.measurement.n3_2;

import encoding.EncodeContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements ValueEncoder {
    public static final InferenceStatsEncoder instance = new InferenceStatsEncoder();
    public static final FieldInfo logEventKeyDescriptor;
    public static final FieldInfo eventCountDescriptor;
    public static final FieldInfo inferenceDurationStatsDescriptor;

    static {
        wn0 logEventKeyTag = new wn0(17);
        logEventKeyTag.z = 1;
        HashMap annotations = n3_2.j(ProtoMessage.class, logEventKeyTag.q());
        logEventKeyDescriptor = new FieldInfo("logEventKey", n3_2.k(annotations));
        wn0 eventCountTag = new wn0(17);
        eventCountTag.z = 2;
        annotations = n3_2.j(ProtoMessage.class, eventCountTag.q());
        eventCountDescriptor = new FieldInfo("eventCount", n3_2.k(annotations));
        wn0 inferenceDurationStatsTag = new wn0(17);
        inferenceDurationStatsTag.z = 3;
        annotations = n3_2.j(ProtoMessage.class, inferenceDurationStatsTag.q());
        inferenceDurationStatsDescriptor = new FieldInfo("inferenceDurationStats", n3_2.k(annotations));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not InferenceStats, or a target that is not EncodeContext, throws
        // ClassCastException before anything is added.
        InferenceStats stats = (InferenceStats) value;
        EncodeContext context = (EncodeContext) target;
        OptionsHolder logEventKey = stats.logEventKey;
        context.add(logEventKeyDescriptor, logEventKey);
        context.add(eventCountDescriptor, stats.eventCount);
        context.add(inferenceDurationStatsDescriptor, stats.inferenceDurationStats);
    }
}
