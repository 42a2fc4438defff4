// A stand-in for the Play Billing client's request-timeout callback, under the shrunk name the code uses
// (kind 10 acknowledge, 12 query purchases, 13 query product details). It answers SERVICE_TIMEOUT.
package androidx.appcompat.widget;

import java.util.ArrayList;

import app.billing.PaymentResults;
import app.billing.PurchasesListener;
import app.billing.PurchasesQueryListener;

public final class j_2 implements Runnable {
    public final Object client;
    public final Object listener;
    public final int kind;

    public j_2(Object client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 10 runs nothing in this stub, while Play Billing's acknowledge timeout reports
        // SERVICE_TIMEOUT to its listener.
        if (kind == 12) {
            ((PurchasesQueryListener) listener).onPurchasesQueried(PaymentResults.SERVICE_TIMEOUT, new ArrayList());
        } else if (kind == 13) {
            ((PurchasesListener) listener).onProductDetailsLoaded(PaymentResults.SERVICE_TIMEOUT, new ArrayList());
        }
    }
}
