// Stand-in for the firebase-encoders ObjectEncoder under the name the shrunk code uses: encode(Object, Object) is ObjectEncoder's; accept is the name the six app/util *LevelSchema encoders give it.
package encoding;

import java.io.IOException;

/** Each implementor writes one of the two methods; the other leads to it. */
public interface Encoder extends com.google.firebase.encoders.ObjectEncoder {
    @Override
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
