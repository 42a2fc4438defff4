/*
 * Exception built either with no cause, where the integer is ignored and 0 always goes up, or
 * wrapping an IOException.
 */
package app.ads;

import java.io.IOException;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NetworkException extends BaseException
{
    public NetworkException(int ignored)
    {
        super(0);
    }

    public NetworkException(IOException exception)
    {
        super(exception);
    }
}
