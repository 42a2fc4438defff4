/*
 * Holds remote-config flags in static fields that start from compiled defaults. refresh opens the
 * feature_flags preferences once, starts a Firebase Remote Config fetch with the current field
 * values as defaults, and then reloads each field from those preferences, keeping the current
 * value when a key is missing. The fetch result is delivered asynchronously to a success listener
 * on the main thread, so this call sets the fields only from prefs.
 */
package app.popup;

import android.content.Context;
import android.content.SharedPreferences;

import app.codec.Preconditions;
import app.flow.ActionCallback;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public abstract class FeatureFlags {
    /**
     * In minutes, reloaded from the prefs key opening_ads_interval_min.
     */
    public static int openingAdsIntervalMin = 60;

    /**
     * Fixed at 55 minutes (3,300,000 ms) and not reloaded from prefs; ActionClickListener uses it
     * as its ad freshness window.
     */
    public static final long updateCheckIntervalMillis = TimeUnit.MINUTES.toMillis(55);

    public static boolean forceUpdate = false;

    public static final boolean adsEnabled = true;

    public static boolean collapsibleAds = adsEnabled;

    public static int rewardedAdHour = 1;
    /**
     * Computed from rewardedAdHour at class init (1 hour = 3,600,000 ms) and again in refresh, so
     * any other change to rewardedAdHour needs the same recomputation.
     */
    public static long rewardedAdIntervalMillis = TimeUnit.HOURS.toMillis(rewardedAdHour);

    /**
     * Null until refresh first runs; later calls reuse the same instance.
     */
    public static SharedPreferences prefs = null;

    /**
     * The keys match the preference keys read in refresh. The values are the fields' current
     * values, so after a refresh the defaults are the last loaded values rather than the compiled
     * ones.
     */
    public static LinkedHashMap<String, Object> defaults() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("opening_ads_interval_min", openingAdsIntervalMin);
        map.put("REWARDED_AD_HOUR", rewardedAdHour);
        map.put("force_update", forceUpdate);
        map.put("COLLAPSIBLE_ADS", collapsibleAds);
        return map;
    }

    public static void refresh(Context context) {
        Preconditions.checkNotNullParameter("context", context);
        if (prefs == null) {
            prefs = context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
        }

        try {
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            Preconditions.checkNotNullExpressionValue("getInstance()", config);
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            FirebaseRemoteConfigSettings settings = builder.build();
            config.setConfigSettingsAsync(settings);
            // These async calls are not awaited: fetchAndActivate starts right after them, without
            // waiting for the settings or defaults to apply.
            config.setDefaultsAsync(defaults());
            config.fetchAndActivate().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackConsumer(0, new ActionCallback(config, 6)));
        } catch (Exception ignored) {
        }

        SharedPreferences accessShared = prefs;
        Preconditions.checkNotNull(accessShared);
        openingAdsIntervalMin = accessShared.getInt("opening_ads_interval_min", openingAdsIntervalMin);
        // result is unused
        TimeUnit.MINUTES.toMillis(openingAdsIntervalMin);

        accessShared = prefs;
        Preconditions.checkNotNull(accessShared);
        rewardedAdHour = accessShared.getInt("REWARDED_AD_HOUR", rewardedAdHour);
        // For example, a REWARDED_AD_HOUR of 2 gives 7,200,000 ms.
        rewardedAdIntervalMillis = TimeUnit.HOURS.toMillis(rewardedAdHour);

        accessShared = prefs;
        Preconditions.checkNotNull(accessShared);
        forceUpdate = accessShared.getBoolean("force_update", forceUpdate);

        accessShared = prefs;
        Preconditions.checkNotNull(accessShared);
        collapsibleAds = accessShared.getBoolean("COLLAPSIBLE_ADS", collapsibleAds);
    }
}
