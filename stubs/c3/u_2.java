// A stand-in for the Play Billing client's buy-intent request (with extra params). No store is reached: it
// returns no answer, so the purchase flow ends without a purchase.
package c3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class u_2 implements Callable<Bundle> {
    public u_2(Object client, int requestType, String productId, String productType, h_2 flowParams, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
