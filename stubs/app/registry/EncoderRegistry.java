// Stand-in for firebase-encoders' EncoderConfig under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.registry;

import app.codec.Encoder;

public interface EncoderRegistry {
    EncoderRegistry addFactory(Class type, Encoder encoder);
}
