// Stand-in for an androidx.webkit internal under an app-side name (androidx.webkit is not served here): the reply proxy peer (no members used).
package app.webmessage;

public interface PeerCallback {
}
