// A stand-in for the Play Billing client's plain buy-intent request. No store is reached: it returns no
// answer, so the purchase flow ends without a purchase.
package c3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<Bundle> {
    public v_2(Object client, String productId, String productType, int unused) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
