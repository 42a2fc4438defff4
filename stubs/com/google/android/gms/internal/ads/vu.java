// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: counter holder (S).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class vu {
    public static final AtomicInteger S = new AtomicInteger();
}
