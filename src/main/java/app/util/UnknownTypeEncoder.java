/*
 * Encoder that never writes anything: each call throws an EncodingException naming the object's
 * class.
 */
package app.util;

import app.encoding.EncodeContext;
import app.encoding.Encoder;
import app.encoding.EncodingException;

public final class UnknownTypeEncoder implements Encoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object object, Object context) {
        EncodeContext encodeContext = (EncodeContext) context;

        // A null object throws NullPointerException here. Anonymous and local classes have a null
        // canonical name, so the message then reads null.
        String canonicalName = object.getClass().getCanonicalName();
        throw new EncodingException("Couldn't find encoder for type " + String.valueOf(canonicalName));
    }
}
