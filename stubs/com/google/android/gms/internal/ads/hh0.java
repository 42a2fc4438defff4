// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: listener event dispatch (f), as PopupAdsManager overrides it.
package com.google.android.gms.internal.ads;

public interface hh0 {
    void f(Object listener);
}
