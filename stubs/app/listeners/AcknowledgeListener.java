// A stand-in for the app's Play Billing acknowledge response listener (AcknowledgePurchaseResponseListener); the
// app ignores the answer.
package app.listeners;

public final class AcknowledgeListener {
    public AcknowledgeListener(int kind) {
    }
}
