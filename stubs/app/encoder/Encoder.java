// Stand-in for the firebase-encoders ObjectEncoder under the name the shrunk code uses: it adds nothing; encode(Object, Object) is ObjectEncoder's.
package app.encoder;

public interface Encoder extends com.google.firebase.encoders.ObjectEncoder {
}
