// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): a config flag's name and default value.
package app.analytics;

public final class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
