// Stand-in for Google Mobile Ads (play-services-ads): AbstractAdViewAdapter (mediation banner adapter).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
