// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: extension constructor supplier (a), as PopupAdsManager overrides it.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface e00 {
    Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
