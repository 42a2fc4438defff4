// Stand-in for the firebase-encoders-proto @Protobuf annotation type under a shrunk name: the key the encoders' field properties are stored under.
package app.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoMessage {
    int tag();

    /**
     * No default here; Protobuf's intEncoding defaults to DEFAULT.
     */
    IntEncoding intEncoding();
}
