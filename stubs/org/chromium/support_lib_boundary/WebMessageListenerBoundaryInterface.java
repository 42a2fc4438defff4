// Stand-in for androidx.webkit's boundary interface (org.chromium.support_lib_boundary; not served here): onPostMessage and the supported features. It declares the checked exceptions that CompositeHandler's onPostMessage throws.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy)
            throws IllegalAccessException, InvocationTargetException, JSONException;

    String[] getSupportedFeatures();
}
