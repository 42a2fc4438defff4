// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): the ad web view (N0 sets its custom-close state).
package com.google.android.gms.internal.ads;

public interface cv {
    void N0(boolean customClose);
}
