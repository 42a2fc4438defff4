// Stand-in for the firebase-encoders ObjectEncoderContext under the name the shrunk code uses: it adds nothing.
package app.encoder;

public interface EncodeContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
