// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** Guava ImmutableCollection (type only). */
public abstract class gz0 {
}
