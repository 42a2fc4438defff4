// Stand-in for Google Mobile Ads (play-services-ads), shrunk internal name: signature-not-found exception of the APK signature verifier.
package com.google.android.gms.internal.ads;

public class y5_2 extends Exception {
    public y5_2(String message) {
        super(message);
    }
}
