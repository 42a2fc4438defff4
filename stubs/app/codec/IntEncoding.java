// Stand-in for firebase-encoders-proto Protobuf.IntEncoding under a shrunk name (ProtobufValue).
package app.codec;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
