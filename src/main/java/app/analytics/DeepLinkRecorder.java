/*
 * Keeps the most recent deep link as a URI string plus the wall-clock time it was recorded, and
 * answers whether such a timestamp exists and whether a configured interval has passed since it.
 * recordDeepLink writes both values to the shared preference store, and hasStoredTimestamp and
 * isIntervalElapsed only read the timestamp back, so both return false until a non-empty bundle
 * has been recorded.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkRecorder {

    public final AppMeasurement app;

    public DeepLinkRecorder(AppMeasurement appMeasurement) {
        app = appMeasurement;
    }

    /**
     * After the scheduler is initialized and checked, nothing happens when measurement is disabled
     * or the bundle is empty. Otherwise str becomes the path, with "auto" for an empty string, and
     * each bundle key becomes a query parameter; for example str "" and a bundle {gclid="x"} give
     * "auto?gclid=x". str must not be null, since isEmpty is called on it.
     */
    public final void recordDeepLink(Bundle bundle, String str) {

        AppMeasurement appMeasurement = app;
        String str2;

        Scheduler scheduler = appMeasurement.scheduler;
        AppMeasurement.ensureInitialized(scheduler);
        scheduler.checkOnThread();
        if (!appMeasurement.isDisabled()) {

            if (bundle.isEmpty()) {
                str2 = null;
            } else {
                Uri.Builder builder = new Uri.Builder();
                String str3;
                if (str.isEmpty()) {
                    str3 = "auto";
                } else {
                    str3 = str;
                }

                builder.path(str3);

                for (String str4 : bundle.keySet()) {
                    builder.appendQueryParameter(str4, bundle.getString(str4));
                }

                String uri = builder.build().toString();
                str2 = uri;
            }

            if (!TextUtils.isEmpty(str2)) {

                PreferenceStore preferenceStore = appMeasurement.preferenceStore;
                AppMeasurement.ensureNotNull(preferenceStore);
                preferenceStore.deepLinkUri.set(str2);

                AppMeasurement.ensureNotNull(preferenceStore);

                // Stored in milliseconds from the same clock that isIntervalElapsed subtracts it
                // from.
                long currentTimeMillis = System.currentTimeMillis();
                preferenceStore.deepLinkTimestamp.set(currentTimeMillis);
            }
        }
    }

    public final boolean hasStoredTimestamp() {
        AppMeasurement appMeasurement = app;
        PreferenceStore preferenceStore = appMeasurement.preferenceStore;
        AppMeasurement.ensureNotNull(preferenceStore);
        return preferenceStore.deepLinkTimestamp.get() > 0;
    }

    public final boolean isIntervalElapsed() {
        AppMeasurement appMeasurement = app;

        // With no timestamp above zero, the interval never counts as elapsed.
        if (!hasStoredTimestamp()) {
            return false;
        }

        long currentTimeMillis = System.currentTimeMillis();

        PreferenceStore preferenceStore = appMeasurement.preferenceStore;
        AppMeasurement.ensureNotNull(preferenceStore);

        // Example: stored 1000, now 6000 and a flag value of 4000 give 5000 > 4000, so true; an
        // elapsed time exactly equal to the flag value gives false.
        long value = currentTimeMillis - preferenceStore.deepLinkTimestamp.get();

        FlagKey intervalFlag = Flags.DEEP_LINK_INTERVAL;
        long value1 = appMeasurement.config.getLong(null, intervalFlag);

        return value > value1;
    }
}
