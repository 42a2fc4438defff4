// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the session flags that CompositeHandler reads (defaults off).
package app.analytics;

public final class MeasurementFlags {
    public static final FlagKey clearOnTimeout = new FlagKey("clear_on_timeout", false);
    public static final FlagKey backgroundSessionFlag = new FlagKey("background_session", false);
    public static final FlagKey referrerSessionFlag = new FlagKey("referrer_session", false);
}
