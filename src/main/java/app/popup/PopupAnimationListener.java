/*
 * Animation listener that, when a popup's fade-in ends, reads the always-minimize preference and,
 * if it is set, passes the item to PopupService.animatePopup.
 */
package app.popup;

import android.preference.PreferenceManager;
import android.view.animation.Animation;

import app.codec.Preconditions;
import com.dradevo.allpopup.PopupService;

public final class PopupAnimationListener implements Animation.AnimationListener {
    public final PopupService service;
    public final PopupItem item;

    public PopupAnimationListener(PopupService service, PopupItem item) {
        this.service = service;
        this.item = item;
    }

    public final void onAnimationEnd(Animation animation) {
        Preconditions.checkParameterNotNull("animation", animation);
        PopupService popupService = service;
        // The preference is read at the end of each animation rather than at construction, so a
        // change affects any fade still running; the default is false.
        if (popupService.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(popupService), 0).getBoolean(PopupService.alwaysMinimizePrefKey, false)) {
            popupService.animatePopup(item);
        }
    }

    /**
     * Start and repeat events only null-check the animation.
     */
    public final void onAnimationRepeat(Animation animation) { Preconditions.checkParameterNotNull("animation", animation); }
    public final void onAnimationStart(Animation animation) { Preconditions.checkParameterNotNull("animation", animation); }
}
