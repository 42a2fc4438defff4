/*
 * Maps classes to encoders through addFactory, which returns the registry itself so that
 * registrations can be chained.
 */
package app.util;

import java.util.HashMap;

import app.codec.Encoder;
import app.registry.EncoderRegistry;

public final class FactoryRegistry implements EncoderRegistry {

    public final HashMap factories = new HashMap();
    public final HashMap instances = new HashMap();
    public final UnknownTypeEncoder defaultExtras = UnknownTypeEncoder.INSTANCE;

    @Override
    public final EncoderRegistry addFactory(Class kClass, Encoder encoder) {

        this.factories.put(kClass, encoder);
        // Clearing this class's entry in instances means that after a re-registration the class is
        // left mapped only to its new encoder.
        this.instances.remove(kClass);

        return this;
    }

}
