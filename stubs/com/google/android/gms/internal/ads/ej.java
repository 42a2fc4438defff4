// Stand-in for a shrunk Google Mobile Ads class (no package serves this name): the app's mute and volume settings (a answers whether to mute, b muted, c volume).
package com.google.android.gms.internal.ads;

public class ej {
    public boolean b;
    public float c;

    public synchronized boolean a(boolean defaultValue) {
        return b || defaultValue;
    }
}
