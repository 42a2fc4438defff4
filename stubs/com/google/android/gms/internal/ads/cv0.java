// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The ads signal client: B = the response queue, E = its start time, b = log an event. Nothing answers here. */
public final class cv0 {
    public final BlockingQueue B = new LinkedBlockingQueue();
    public final long E = System.currentTimeMillis();
    public final Context a;
    public final zu0 c;

    public cv0(Context a, int version, String packageName, String sessionId, zu0 c) {
        this.a = a;
        this.c = c;
    }

    public final void b(int event, long startTime, Exception error) {
    }
}
