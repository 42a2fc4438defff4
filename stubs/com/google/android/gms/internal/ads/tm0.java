// Stand-in for a shrunk Google Mobile Ads interface (no package serves this name): a one-argument consumer f.
package com.google.android.gms.internal.ads;

public interface tm0 {
    void f(Object input);
}
