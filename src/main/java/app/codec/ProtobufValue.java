/*
 * In-memory instance of the ProtoMessage annotation, carrying a tag and an IntEncoding, so one can
 * be built at run time and compared with other ProtoMessage values.
 */
package app.codec;

public final class ProtobufValue implements ProtoMessage {
    public final int tag;
    public final IntEncoding intEncoding;

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any ProtoMessage, not only this class, and compares tag and
        // intEncoding; a null intEncoding here throws NullPointerException.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProtoMessage)) {
            return false;
        } else {
            ProtoMessage message = (ProtoMessage) obj;
            return this.tag == message.tag()
                    && this.intEncoding.equals(message.intEncoding());
        }
    }

    @Override
    public final int hashCode() {
        // Each member's hash is XORed with its own fixed constant and the two results are added,
        // so instances with equal tag and intEncoding give equal hashes.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ')';
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public final Class annotationType() {
        return ProtoMessage.class;
    }

    public ProtobufValue(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
