// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files and CompositeHandler call.
package com.google.android.gms.internal.ads;

/** Ads flag keys; j9 = case-insensitive ad unit regexes; H9 = the overlay-token flag (default off). */
public final class ze {
    public static final Object j9 = "gads:case_insensitive_regex:enabled";
    public static final ue H9 = new ue("gads:overlay_token_disabled", false);
}
