// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the audience processor whose owner is the measurement context.
package app.analytics;

public class FilterOwner {
    public Object owner;
}
