package app.codec;

import encoding.EncodeContext;
import encoding.Encoder;
import encoding.EncodingException;

public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodeContext context = (EncodeContext) obj2;
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
