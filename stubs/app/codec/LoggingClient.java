// Stand-in for a shrunk ML Kit logging client under the name the shrunk code uses: made per FirelogOptions; it sends nothing.
package app.codec;

public final class LoggingClient {
    public final FirelogOptions options;

    public LoggingClient(FirelogOptions options) {
        this.options = options;
    }
}
