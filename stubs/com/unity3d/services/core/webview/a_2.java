// Stand-in for a shrunk Unity Ads class (the Unity SDK is not served): the web message listener (a: callback or invocation; b: the bridge that handles them).
package com.unity3d.services.core.webview;

import android.net.Uri;
import android.webkit.WebView;

import app.webmessage.PeerCallback;
import app.webmsg.MessageHandler;
import app.webmsg.WebMessageData;

public class a_2 implements MessageHandler {
    public int a;
    public Bridge b;

    public interface Bridge {
        void onHandleCallback(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, PeerCallback replyProxy);

        void onHandleInvocation(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, PeerCallback replyProxy);
    }
}
