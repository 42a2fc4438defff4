// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** Guava FutureCallback. */
public interface l21 {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
