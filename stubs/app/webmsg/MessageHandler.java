// Stand-in for an androidx.webkit internal under an app-side name (androidx.webkit is not served here) (WebViewCompat.WebMessageListener): the listener type (no members used).
package app.webmsg;

public interface MessageHandler {
}
