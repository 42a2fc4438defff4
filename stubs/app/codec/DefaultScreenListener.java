// Stand-in for a shrunk library listener (origin unknown) under the name the shrunk code uses: its body is not in the first commit, so it does nothing with a screen.
package app.codec;

import android.content.Context;

import screens.Screen;

public final class DefaultScreenListener implements ScreenListener {
    public final Context context;
    public final ListenerConfig config;

    public DefaultScreenListener(Context context, ListenerConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onScreen(Screen screen) {
    }
}
