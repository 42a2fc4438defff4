// A stand-in for the Play Billing setup listener (BillingClientStateListener) under the app's own name for it.
package app.billing;

public interface PaymentSetupListener {
    void onBillingSetup(PaymentResult result);
}
