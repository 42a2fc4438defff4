// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

/** Guava AsyncCallable / Callable shape of a submitted task. */
public interface z11 {
    Object call() throws Exception;
}
