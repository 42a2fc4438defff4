// A stand-in for the Play Billing client implementation (BillingClientImpl) under the app's own name for it.
// No store is reached: the client reports itself connected, finds no products and no purchases, and a
// purchase flow ends without a purchase. Only a test's own call (setTestPurchases / setTestProducts) makes it
// answer otherwise.
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.popup2.BillingLogs;

public class PlayPaymentClient extends PaymentClient {
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();
    private static final List<ProductInfo> testProducts = new ArrayList<>();

    /** For tests only: the purchases the stand-in reports for a product type ("inapp" or "subs"). */
    public static void setTestPurchases(String productType, List<Purchase> purchases) {
        testPurchases.put(productType, purchases);
    }

    /** For tests only: the products the stand-in reports to a product details query. */
    public static void setTestProducts(List<ProductInfo> products) {
        testProducts.clear();
        testProducts.addAll(products);
    }

    static List<Purchase> purchasesOf(String productType) {
        List<Purchase> purchases = testPurchases.get(productType);
        return purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
    }

    static ArrayList<ProductInfo> products() {
        return new ArrayList<>(testProducts);
    }

    public final BillingLogs logger = new BillingLogs();
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state = 2;
    public BillingServiceConnection serviceConnection;
    public final Context context;
    public final PurchasesListener purchasesListener;
    public final String libraryVersion = "7.1.1";
    public final boolean supportsAcknowledge = true;
    public final boolean supportsProductDetails = true;
    public final boolean supportsSubscriptions = true;
    public final boolean supportsExtraParams = true;
    public final boolean pendingPurchases = true;
    public final boolean supportsOfferTokens = true;
    public final boolean supportsSkuPackage = true;
    public final boolean supportsMultiItem = true;
    public final boolean alternativeBilling = false;

    public PlayPaymentClient(Context context, PurchasesListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return state == 2;
    }

    /** Runs the task at once on the calling thread (a failure is rethrown); the stand-in never times out. */
    public Future<?> submitTask(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The Play Billing client runs the task on a background executor and calls onTimeout once
        // timeoutMillis passes.
        FutureTask<?> future = new FutureTask<>(task);
        future.run();
        try {
            future.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return future;
    }

    public Handler uiHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public PaymentResult connectionErrorResult() {
        return state == 0 || state == 3 ? PaymentResults.SERVICE_DISCONNECTED : PaymentResults.SERVICE_TIMEOUT;
    }

    public void notifyPurchasesUpdated(PaymentResult result) {
        purchasesListener.onPurchasesResult(result, null);
    }

    @Override
    public void endConnection() {
        state = 3;
    }
}
