// A stand-in for the Play Billing purchases query listener (PurchasesResponseListener) under the app's own name for it.
package app.billing;

import java.util.List;

public interface PurchasesQueryListener {
    void onPurchasesQueried(PaymentResult result, List purchases);
}
