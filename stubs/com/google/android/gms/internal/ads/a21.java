// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import app.concurrent.Presenter;

/** Guava AsyncFunction. */
public interface a21 {
    Presenter apply(Object input) throws Exception;
}
