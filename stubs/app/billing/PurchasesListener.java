// A stand-in for the Play Billing purchase and product-details listeners (PurchasesUpdatedListener,
// ProductDetailsResponseListener) under the app's own name for them.
package app.billing;

import java.util.ArrayList;
import java.util.List;

public interface PurchasesListener {
    void onPurchasesResult(PaymentResult result, List purchases);

    void onProductDetailsLoaded(PaymentResult result, ArrayList productDetailsList);
}
