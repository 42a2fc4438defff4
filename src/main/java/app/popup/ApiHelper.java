/*
 * Static one-line wrappers around Android platform calls: notification channel creation and setup,
 * job storage and battery constraints, configuration color mode, bitmap decode color space and
 * canvas clip-out. Each method either sets one property on the object passed in or returns one new
 * or looked-up channel, and none keeps state.
 */
package app.popup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class ApiHelper {
    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void setYellowLight(NotificationChannel channel) {
        channel.setLightColor(Color.YELLOW);
    }

    /**
     * Uses the same channel id as createGmsChannel, so the two methods find or create one shared
     * channel; the platform returns null if it has not been created yet.
     */
    public static NotificationChannel findGmsChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * This channel gets high importance, while createPopupChannel uses low importance for its
     * notifications.
     */
    public static NotificationChannel createGmsChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createPopupChannel(String name) {
        return new NotificationChannel("Popupmoe_channel_01", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean state) {
        builder.setRequiresStorageNotLow(state);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean state) {
        builder.setRequiresBatteryNotLow(state);
    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Clears any color space set earlier on options that are reused between decodes.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Removes the area from the current clip, so later draws on this canvas skip that rectangle
     * until the clip is restored.
     */
    public static void clipOutArea(Canvas canvas, RectF area) {
        canvas.clipOutRect(area);
    }
}
