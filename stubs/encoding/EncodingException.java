// Stand-in for the firebase-encoders EncodingException (a final class there) under the name the shrunk code uses.
package encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
