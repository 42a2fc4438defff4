/*
 * A Request built with both constructor arguments null.
 */
package app.popup;

import app.request.Request;

public final class FallbackBase extends Request {
    protected FallbackBase() {
        super(null, null);
    }
}
