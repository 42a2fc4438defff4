/*
 * BaseException built with 0; getMessage only returns the superclass message.
 */
package app.ads;

public final class ServiceException extends BaseException {

    public ServiceException() {
        super(0);
    }

    @Override
    public final String getMessage() {
        return super.getMessage();
    }
}
