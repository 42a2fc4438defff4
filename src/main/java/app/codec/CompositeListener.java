/*
 * Passes each screen event on to every listener in the list, in order. The constructor adds one
 * DefaultScreenListener only when the config is enabled, and otherwise leaves the list empty, so
 * onScreen then does nothing.
 */
package app.codec;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import screens.Screen;

public final class CompositeListener implements ScreenListener {
    public final ArrayList children = new ArrayList();

    public CompositeListener(Context context, ListenerConfig config) {
        if (config.enabled) {
            children.add(new DefaultScreenListener(context, config));
        }
    }

    @Override
    public final void onScreen(Screen screen) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            ((ScreenListener) iterator.next()).onScreen(screen);
        }
    }
}
