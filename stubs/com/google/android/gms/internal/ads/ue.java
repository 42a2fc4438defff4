// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): a flag key.
package com.google.android.gms.internal.ads;

public class ue {
    public final String name;
    public final Object defaultValue;

    public ue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
