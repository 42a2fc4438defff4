// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** protobuf-lite UnknownFieldSetLite: b = newInstance, c = storeField(tag, value). */
public final class re1 {
    public final List tags = new ArrayList();
    public final List values = new ArrayList();

    public static re1 b() {
        return new re1();
    }

    public final void c(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
