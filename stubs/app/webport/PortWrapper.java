// Stand-in for an androidx.webkit internal under an app-side name (androidx.webkit is not served here) (WebMessagePortImpl): a boundary message port.
package app.webport;

import java.lang.reflect.InvocationHandler;

public final class PortWrapper {
    public final InvocationHandler port;

    public PortWrapper(InvocationHandler port) {
        this.port = port;
    }
}
