// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (the ads SDK is not served): the parts of an overlay.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public final Object[] parts;

    public AdOverlayInfoParcel(Object adapter, Object webView, Object q, Object listener, Object b, Object options,
                               Object width, Object height, Object requestId, Object adConfig, Object extras) {
        this.parts = new Object[]{adapter, webView, q, listener, b, options, width, height, requestId, adConfig, extras};
    }
}
