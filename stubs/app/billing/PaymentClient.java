// A stand-in for the Play Billing client type (BillingClient) under the app's own name for it; see PlayPaymentClient.
package app.billing;

public abstract class PaymentClient {
    public abstract void endConnection();
}
