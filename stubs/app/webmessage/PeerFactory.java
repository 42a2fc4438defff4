// Stand-in for an androidx.webkit internal under an app-side name (androidx.webkit is not served here): makes the reply proxy peer for a boundary reply proxy.
package app.webmessage;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerFactory implements Callable {
    public final JsReplyProxyBoundaryInterface proxy;
    public final int kind;

    public PeerFactory(JsReplyProxyBoundaryInterface proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The peer ignores proxy and kind; androidx.webkit's peer wraps the proxy.
        PeerCallback peer = new PeerCallback() {
        };
        return peer;
    }
}
