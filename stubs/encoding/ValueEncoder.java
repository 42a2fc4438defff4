// Stand-in for the firebase-encoders ObjectEncoder under another shrunk name (InferenceStatsEncoder): it adds nothing; encode(Object, Object) is ObjectEncoder's.
package encoding;

public interface ValueEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
