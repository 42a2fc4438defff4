// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: custom-event state type (no members used).
package com.google.android.gms.internal.ads;

public interface sh {
}
