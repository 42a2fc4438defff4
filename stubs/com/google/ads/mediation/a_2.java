// Stand-in for Google Mobile Ads (play-services-ads), shrunk name: mediation adapter state (m = override impression recording, n = override click handling).
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
