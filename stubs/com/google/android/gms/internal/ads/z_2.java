// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): r shows an ad overlay (no overlay exists here, so nothing is shown).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class z_2 {
    public static void r(Context context, AdOverlayInfoParcel parcel, boolean fromAdapter) {
    }
}
