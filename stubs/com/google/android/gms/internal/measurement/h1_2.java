// Stand-in for Firebase Analytics (measurement SDK), shrunk name: the measurement client; b(task) queues a task, here dropped.
package com.google.android.gms.internal.measurement;

public class h1_2 {
    public final void b(Runnable task) {
    }
}
