// Stand-in for the firebase-encoders ObjectEncoderContext under the name the shrunk code uses, with add for the shrunk FieldInfo (FieldDescriptor) that InferenceStatsEncoder calls.
package encoding;

import java.io.IOException;

public interface EncodeContext extends com.google.firebase.encoders.ObjectEncoderContext {
    EncodeContext add(FieldInfo field, Object value) throws IOException;
}
