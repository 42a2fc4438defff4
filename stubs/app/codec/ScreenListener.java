// Stand-in for a shrunk library listener (origin unknown) under the name the shrunk code uses: onScreen.
package app.codec;

import screens.Screen;

public interface ScreenListener {
    void onScreen(Screen screen);
}
