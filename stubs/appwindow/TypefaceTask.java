// Stand-in for ResourcesCompat.FontCallback's success Runnable (no package serves this name): only the members the first-commit app/util files call.
package appwindow;

import android.graphics.Typeface;

import app.util.FontCallback;

public final class TypefaceTask implements Runnable {
    public final FontCallback callback;
    public final int kind;
    public final Typeface typeface;

    public TypefaceTask(FontCallback callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontLoaded(typeface);
    }
}
