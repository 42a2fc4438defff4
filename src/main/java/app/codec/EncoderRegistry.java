/*
 * Keeps encoders per class in two maps, plus a shared FallbackEncoder. Registration returns the
 * registry itself so calls can be chained.
 */
package app.codec;

import java.util.HashMap;

import encoding.Encoder;
import encodingconfig.EncoderConfig;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap encoders = new HashMap();
    public final HashMap lazyEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

    @Override
    public final EncoderConfig registerEncoder(Class cls, Encoder encoder) {
        this.encoders.put(cls, encoder);
        // Registering a class here removes it from the lazy map, so right after the call only the
        // eager entry just stored remains for that class.
        this.lazyEncoders.remove(cls);
        return this;
    }
}
