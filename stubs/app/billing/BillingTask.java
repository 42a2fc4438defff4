// A stand-in for the Play Billing client's request tasks (kind 1 acknowledge, 2 query purchases, 3 query product
// details). The stand-in store answers at once: OK, no purchases and no products unless a test set some.
package app.billing;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Object> {
    public final PlayPaymentClient client;
    public final Object request;
    public final Object listener;
    public final int kind;

    public BillingTask(PlayPaymentClient client, Object request, Object listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Kind 1 never calls its listener here, unlike the Play Billing client, which always
        // reports an acknowledge result.
        switch (kind) {
            case 2:
                ((PurchasesQueryListener) listener).onPurchasesQueried(PaymentResults.OK, PlayPaymentClient.purchasesOf((String) request));
                break;
            case 3:
                ((PurchasesListener) listener).onProductDetailsLoaded(PaymentResults.OK, PlayPaymentClient.products());
                break;
            default:
                break;
        }
        return null;
    }
}
