// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): flag lookups; with no remote config each flag gives its default.
package app.analytics;

public class MeasurementConfig {
    public long getLong(String appId, FlagKey flag) {
        return (Long) flag.defaultValue;
    }

    public boolean isEnabled(String appId, FlagKey flag) {
        return (Boolean) flag.defaultValue;
    }

    public boolean isFlagEnabled(String appId, FlagKey flag) {
        return isEnabled(appId, flag);
    }
}
