// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the config flags that the analytics files read (defaults off).
package app.analytics;

public final class Flags {
    public static final FlagKey DEDUPLICATE_FILTER_TIMESTAMPS = new FlagKey("deduplicate_filter_timestamps", false);
    public static final FlagKey DEEP_LINK_INTERVAL = new FlagKey("deep_link_interval", 0L);
}
