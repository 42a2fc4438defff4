/*
 * Handles the outcome of a billing connection attempt started by BillingManager.refresh. When the
 * response code is 0 and a client is present, it marks the manager connected and requests
 * subscription details for product "1_m" through a BillingPurchaseListener. It then checks in-app
 * purchases, and subscriptions only if those came back empty, using the blocking
 * BillingManager.queryPurchases. Finally it notifies the PremiumChecker and runs the completion
 * runnable. Any other result clears the manager's client and shows an error toast.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dradevo.allpopup.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.billing.BillingTask;
import app.billing.PaymentClient;
import app.billing.PaymentResult;
import app.billing.PaymentResults;
import app.billing.PaymentSetupListener;
import app.billing.PlayPaymentClient;
import app.billing.ProductQuery;
import app.billing.ProductQueryParams;
import app.codec.Preconditions;
import app.popup2.BillingLogs;
import app.products.ProductBuilder;
import app.queries.QueryParamsBuilder;

public final class BillingSetupCallback implements PaymentSetupListener {
    public final BillingManager billingManager;
    public final Runnable onComplete;

    public BillingSetupCallback(BillingManager billingManager, Runnable runnable) {
        this.billingManager = billingManager;
        this.onComplete = runnable;
    }

    @Override // PaymentSetupListener
    public void onBillingSetup(PaymentResult billingResult) {
        Context context;
        Preconditions.checkParameterNotNull("billingResult", billingResult);
        // Success needs both response code 0 and a client that has not been cleared in the
        // meantime.
        if (billingResult.responseCode == 0 && this.billingManager.billingClient != null) {
            this.billingManager.isConnected = true;
            // With the single subscription entry added here, the empty-list and mixed-type checks
            // below cannot fire.
            ArrayList arrayList = new ArrayList();
            ProductBuilder productBuilder = new ProductBuilder();
            productBuilder.productId = "1_m";
            productBuilder.productType = "subs";
            arrayList.add(new ProductQuery(productBuilder));
            QueryParamsBuilder paramsBuilder = new QueryParamsBuilder((Object) null);
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductQuery productQuery = (ProductQuery) it.next();
                // "play_pass_subs" entries are left out of the type set, so they never count as a
                // second type.
                if (!"play_pass_subs".equals(productQuery.productType)) {
                    hashSet.add(productQuery.productType);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.productList = com.google.android.gms.internal.play_billing.e_2.o(arrayList);
            ProductQueryParams queryParams = new ProductQueryParams(paramsBuilder);
            PaymentClient paymentClient = this.billingManager.billingClient;
            Preconditions.checkNotNull(paymentClient);
            // A separate BillingPurchaseListener receives the product details, apart from the
            // manager's own purchaseListener.
            BillingPurchaseListener billingPurchaseListener = new BillingPurchaseListener(this.billingManager);
            PlayPaymentClient playClient = (PlayPaymentClient) paymentClient;
            // Each failure branch hands the listener its result and an empty list, so the listener
            // is called whatever the outcome.
            if (!playClient.isReady()) {
                BillingLogs logger = playClient.logger;
                PaymentResult disconnected = PaymentResults.SERVICE_DISCONNECTED;
                logger.x(BillingLogs.failureEntry(2, 7, disconnected));
                billingPurchaseListener.onProductDetailsLoaded(disconnected, new ArrayList());
            } else if (!playClient.supportsProductDetails) {
                com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Querying product details is not supported.");
                BillingLogs logger2 = playClient.logger;
                PaymentResult unsupported = PaymentResults.FEATURE_NOT_SUPPORTED;
                logger2.x(BillingLogs.failureEntry(20, 7, unsupported));
                billingPurchaseListener.onProductDetailsLoaded(unsupported, new ArrayList());
            } else if (playClient.submitTask(new BillingTask(playClient, queryParams, billingPurchaseListener, 3), 30000L, new androidx.appcompat.widget.j_2(playClient, billingPurchaseListener, 13), playClient.uiHandler()) == null) {
                PaymentResult errorResult = playClient.connectionErrorResult();
                playClient.logger.x(BillingLogs.failureEntry(25, 7, errorResult));
                billingPurchaseListener.onProductDetailsLoaded(errorResult, new ArrayList());
            }
            // Subscriptions are only checked when no in-app purchase was found.
            if (TextUtils.isEmpty(BillingManager.queryPurchases(this.billingManager, "inapp"))) {
                BillingManager.queryPurchases(this.billingManager, "subs");
            }
            PremiumChecker callback = this.billingManager.callback;
            if (callback != null) {
                callback.onBillingReady();
            }
            Runnable runnable = this.onComplete;
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        // Clearing the client makes later queryPurchases calls show the toast and return "" until
        // refresh runs again.
        this.billingManager.isConnected = false;
        this.billingManager.billingClient = null;
        context = this.billingManager.context;
        String string2 = context.getString(R.string.str_fail_connect_google_payment, "0x02");
        Preconditions.checkExpressionNotNull("mContext.getString(R.str\u2026t_google_payment, \"0x02\")", string2);
        if (this.billingManager.showToastOnError) {
            Toast.makeText(context, string2, 1).show();
        }
    }
}
