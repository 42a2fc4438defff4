/*
 * Declares what a concrete bridge must supply: checked state, display options, its Context, title,
 * subtitle and icon, expand, collapse and dismiss, key handling, query info, background, and a
 * Presenter. The optional hooks have inert defaults: the boolean queries return false, onResume
 * and onPause do nothing, and createCallback returns null.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import appview.ActionModeCallback;
import appwindow.WindowCallbackHolder;
import presentation.Presenter;
import query.QueryInfo;

public abstract class ViewBridge {
    public abstract boolean isCheckedState();
    public abstract void setCheckedState(boolean checked);
    /**
     * Subclasses that leave isEnabled and isVisibleState alone report false for both.
     */
    public boolean isEnabled(){
        return false;
    }
    public boolean isVisibleState(){
        return false;
    }

    public abstract int getDisplayOptions();
    public abstract Context getContext();
    public abstract void collapse();
    public abstract void setTitleText(String title);
    public abstract boolean handleKey(int keyCode, KeyEvent event);
    public abstract void setQueryInfo(QueryInfo info);
    public abstract void setBackgroundColor(ColorDrawable backgroundDrawable);
    public abstract void setHomeEnabled(boolean b);
    public abstract void setShowHome(boolean b);
    public abstract void expand();
    public abstract void dismiss();
    public abstract void setIcon(Drawable icon);
    public abstract void setElevated(boolean b);
    public abstract void setSubtitle(CharSequence substitle);
    public abstract Presenter getPresenter();

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Reports false for every event unless a subclass overrides it.
     */
    public boolean onKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean hasMenu() {
        return false;
    }

    /**
     * The default is null, so a caller must handle a null callback unless the subclass overrides
     * this.
     */
    public ActionModeCallback createCallback(WindowCallbackHolder holder) {
        return null;
    }
}
