// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a client task picked by kind (no task runs here).
package app.analytics;

public class g1_2 implements Runnable {
    public final k2_2 client;
    public final int kind;
    public final Object arg;

    public g1_2(k2_2 client, int kind, Object arg) {
        this.client = client;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
    }
}
