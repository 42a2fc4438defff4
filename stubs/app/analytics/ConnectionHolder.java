// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the service connection (connecting flag and its client).
package app.analytics;

public class ConnectionHolder {
    public volatile boolean connecting;
    public EventProcessor client;
}
