// A stand-in for the Play Billing result (BillingResult) under the app's own name for it.
package app.billing;

public final class PaymentResult {
    public final int responseCode;
    public final String debugMessage;

    public PaymentResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
