// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the session values of the preference store; a session times out after sessionTimeout ms without activity.
package app.analytics;

public class MeasurementPrefs extends PreferenceStore {
    public long sessionTimeout = 1800000L;
    public final BooleanValue sessionStartPending = new BooleanValue();
    public final LongValue lastActive = new LongValue();
    public final LongValue sessionId = new LongValue();
    public final StringValue firstReferrer = new StringValue();

    public boolean isSessionTimedOut(long now) {
        return now - lastActive.get() > sessionTimeout;
    }
}
