// Stand-in for a shrunk Google Mobile Ads class (ads-shaded ExoPlayer/Guava, no package serves this name): a timeline period (no members used).
package com.google.android.gms.internal.ads;

public class g10 {
}
