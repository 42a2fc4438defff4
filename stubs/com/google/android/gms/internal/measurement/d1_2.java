// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the wrapper that carries an event listener to the service.
package com.google.android.gms.internal.measurement;

import app.events.EventListener;

public class d1_2 {
    public final EventListener listener;

    public d1_2(EventListener listener) {
        this.listener = listener;
    }
}
