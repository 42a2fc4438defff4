// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** protobuf-lite IntArrayList: j = addInt. */
public final class yc1 extends ArrayList implements fd1 {
    public final void j(int value) {
        add(value);
    }
}
