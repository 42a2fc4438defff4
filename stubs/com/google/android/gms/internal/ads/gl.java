// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: charset holder (a = UTF-8).
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class gl {
    public static final Charset a = StandardCharsets.UTF_8;
}
