// Stand-in for a shrunk ads SDK flag (Google SDK name): a flag holding its default value; a is the debug-logging flag, off.
package com.google.android.gms.internal.ads;

public final class ig {
    public static final ig a = new ig(Boolean.FALSE);

    public final Object value;

    public ig(Object value) {
        this.value = value;
    }

    public final Object l() {
        return this.value;
    }
}
