// Stand-in for the firebase-encoders EncodingException (final there) under the name the shrunk code uses: only the message constructor.
package app.encoding;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
