// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files and CompositeHandler call.
package com.google.android.gms.internal.ads;

/** Guava AsyncCallable / Callable shape of a submitted task (a_6 its body; call runs it). */
public interface z11 {
    Object a_6();

    default Object call() throws Exception {
        return a_6();
    }
}
