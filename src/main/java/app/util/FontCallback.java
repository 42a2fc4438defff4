/*
 * Declares the two outcomes a font load reports. notifyFailure and notifySuccess post matching
 * tasks to a new Handler on the main Looper, so those tasks run later on the main thread rather
 * than in the caller. createLogger separately builds an ih1 named after a class.
 */
package app.util;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ih1;

import appwindow.TypefaceTask;
import tasks.ThemeWrapperTask;

public abstract class FontCallback {


    public abstract void onFontLoaded(Typeface font);
    public abstract void onFailure(int reason);

    public static ih1 createLogger(Class cls) {
        // Picks 0 when the VM name is Dalvik in any letter case, and 1 on any other VM.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new ih1(cls.getSimpleName(), 0);
        }
        return new ih1(cls.getSimpleName(), 1);
    }

    public void notifyFailure(final int reason) {
        new Handler(Looper.getMainLooper()).post(new ThemeWrapperTask(FontCallback.this,reason, 0));
    }

    public void notifySuccess(final Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new TypefaceTask(this, 1, typeface));
    }
}
