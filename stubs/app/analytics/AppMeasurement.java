// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the measurement hub (its parts, enabled state and the null checks on parts).
package app.analytics;

public class AppMeasurement {
    public Scheduler scheduler;
    public PreferenceStore preferenceStore;
    public MeasurementPrefs prefs;
    public MeasurementConfig config;
    public Logger2 logger;
    public SessionEvents events;
    public boolean enabled;
    public final SessionTracker tracker = new SessionTracker();

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDisabled() {
        return !enabled;
    }

    public SessionTracker sessionTracker() {
        return tracker;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureNotNull(Object component) {
        ensureInitialized(component);
    }

    public static void checkInitialized(Object component) {
        ensureInitialized(component);
    }

    public static void checkStarted(Object component) {
        ensureInitialized(component);
    }

    public static void checkRegistered(Object component) {
        ensureInitialized(component);
    }

    public static class SessionTracker {
        public long start;

        public void reset() {
            start = 0;
        }
    }
}
