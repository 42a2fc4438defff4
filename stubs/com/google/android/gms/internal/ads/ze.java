// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** Ads flag keys; j9 = case-insensitive ad unit regexes. */
public final class ze {
    public static final Object j9 = "gads:case_insensitive_regex:enabled";
}
