// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: merged Runnable; kind 8 (the only one used) evaluates a script in a WebView through PopupAdsManager.evaluateScript.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import app.popup2.PopupAdsManager;

public final class l_2 implements Runnable {
    public final Object a;
    public final WebView b;
    public final String c;
    public final int d;

    public l_2(Object owner, WebView webView, String script, int kind) {
        this.a = owner;
        this.b = webView;
        this.c = script;
        this.d = kind;
    }

    @Override
    public void run() {
        PopupAdsManager.evaluateScript(b, c);
    }
}
