// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files and ll1 call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Guava ImmutableList: q = copyOf; size, get, isEmpty, contains. */
public class iz0 extends gz0 {
    public final List a;

    protected iz0(List a) {
        this.a = a;
    }

    /**
     * Nulls are kept here, while Guava's ImmutableList.copyOf throws NullPointerException on them.
     */
    public static iz0 q(Collection items) {
        return new iz0(Collections.unmodifiableList(new ArrayList(items)));
    }

    public int size() {
        return a.size();
    }

    public Object get(int index) {
        return a.get(index);
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public boolean contains(Object item) {
        return a.contains(item);
    }
}
