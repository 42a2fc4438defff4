/*
 * NetworkException subtype with no cause, built through the integer constructor with 0.
 */
package app.ads;

public final class ConnectException extends NetworkException {

    public ConnectException() {
        super(0);
    }
}
