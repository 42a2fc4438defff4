// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the consent ledger (u records a consent state, D the pending one, z its hub).
package app.analytics;

public class d2_2 {
    public Object z;
    public Object D;
    public a2_2 consent;
    public long timestamp;

    public void u(a2_2 consent, boolean fromStorage, long timestamp) {
        this.consent = consent;
        this.timestamp = timestamp;
    }
}
