// Stand-in for an androidx.webkit internal under an app-side name (androidx.webkit is not served here) (WebMessageCompat): a string or array-buffer message.
package app.webmsg;

public final class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessageData(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageData(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
