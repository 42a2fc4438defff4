// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): a type the ad overlay launcher passes along (no members used).
package com.google.android.gms.internal.ads;

public class s60 {
}
