// Stand-in for appcompat's MenuBuilder.Callback under an app-side name: an item is handled (default: not) and the mode changes.
package app.menu;

import android.view.MenuItem;

public interface MenuHolder {
    default boolean onMenuItemSelected(ActionListener menu, MenuItem item) {
        return false;
    }

    void onMenuModeChange(ActionListener menu);
}
