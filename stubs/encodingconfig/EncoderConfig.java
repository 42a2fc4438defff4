// Stand-in for the firebase-encoders EncoderConfig under the name the shrunk code uses (EncoderRegistry): only registerEncoder.
package encodingconfig;

import encoding.Encoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, Encoder encoder);
}
