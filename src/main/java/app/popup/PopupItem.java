/*
 * Mutable state of one floating popup: its window layout params, views, image source, position,
 * size and behaviour flags. The params and the three view fields start null and are read through
 * getters that fail when the field is unset.
 */
package app.popup;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.codec.Preconditions;

import java.io.File;

public final class PopupItem {
    public WindowManager.LayoutParams params;
    public ImageView imageView;
    public TextView textView;
    public View popupView;
    public File imageFile;
    public String imagePath;
    public boolean touchable = true;
    public boolean focusable = true;
    public int layer = 1;
    public float startRawX;
    public float startRawY;
    public int imageViewWidth;
    public int imageViewHeight;
    public boolean expanded;
    public int targetX;
    public int targetY;
    public float imageRatio = -1f;
    public int gravity = 15;
    public float scale = 1.0f;
    public int timeoutSeconds = 1234;
    public boolean draggable;
    public boolean visible;
    public int posX;
    public int posY;
    public boolean pinned;
    public boolean snapToEdge;

    /**
     * If the field is unset, Preconditions.throwUninitializedPropertyAccessException is called
     * with the field name; should it return, throw null raises NullPointerException, so null is
     * never returned.
     */
    public ImageView getImageView() {
        ImageView iv = imageView;
        if (iv == null) {
            Preconditions.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        return iv;
    }

    public WindowManager.LayoutParams getParams() {
        WindowManager.LayoutParams p = params;
        if (p == null) {
            Preconditions.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        return p;
    }

    public View getPopupView() {
        View v = popupView;
        if (v == null) {
            Preconditions.throwUninitializedPropertyAccessException("popupView");
            throw null;
        }
        return v;
    }

    public TextView getTextView() {
        TextView tv = textView;
        if (tv == null) {
            Preconditions.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
        return tv;
    }

    public boolean locked;
}
