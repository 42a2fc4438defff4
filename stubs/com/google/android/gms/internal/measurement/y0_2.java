// Stand-in for Firebase Analytics (measurement SDK), shrunk name: the set-user-property task (client, origin, name, value, scoped); does nothing.
package com.google.android.gms.internal.measurement;

public final class y0_2 implements Runnable {
    public y0_2(h1_2 client, String origin, String name, Object value, boolean scoped) {
    }

    @Override
    public void run() {
    }
}
