/*
 * Wraps a Play Billing client. refresh creates a new PlayPaymentClient tied to purchaseListener
 * and starts binding to the Play Store billing service, and it reports the outcome to a
 * BillingSetupCallback. queryPurchases blocks its caller on a latch until a MultiTaskCallback
 * fills a one-slot result array. handlePurchase acknowledges a completed purchase. billingClient
 * is the shared state: refresh sets it, the setup callback clears it on failure, and the other
 * methods check it or cast it to PlayPaymentClient, so refresh has to run before they are used.
 */
package app.popup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.dradevo.allpopup.R;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.acknowledge.AcknowledgeParams;
import app.billing.BillingServiceConnection;
import app.billing.BillingTask;
import app.billing.PaymentClient;
import app.billing.PaymentResult;
import app.billing.PaymentResults;
import app.billing.PlayPaymentClient;
import app.billing.ProductInfo;
import app.codec.Preconditions;
import app.listeners.AcknowledgeListener;
import app.popup2.BillingLogs;

public final class BillingManager {

    /**
     * Stays null until refresh runs, and BillingSetupCallback sets it back to null when setup
     * fails.
     */
    public PaymentClient billingClient = null;

    public ProductInfo detailsHolder;

    /**
     * BillingSetupCallback sets this to true on successful setup and to false on failure.
     */
    public boolean isConnected;

    public final Context context;

    public final PremiumChecker callback;

    /**
     * The constructor always sets this to true, so failure toasts are shown.
     */
    public final boolean showToastOnError;

    /**
     * One hour, or 3,600,000 ms.
     */
    public final long timeoutMillis;

    /**
     * Created once here and passed to every PlayPaymentClient that refresh creates.
     */
    public final BillingPurchaseListener purchaseListener;

    /**
     * The context must be non-null; the listener may be null, because BillingSetupCallback checks
     * it before calling onBillingReady.
     */
    public BillingManager(Context context, PremiumChecker listener) {
        Preconditions.checkParameterNotNull("mContext", context);
        this.context = context;
        this.callback = listener;
        this.showToastOnError = true;
        this.timeoutMillis = TimeUnit.HOURS.toMillis(1L);
        this.purchaseListener = new BillingPurchaseListener(this);
    }

    // Blocks for up to 30 seconds until the purchases of the given type are known.
    public static final String queryPurchases(BillingManager billingManager, String productType) {
        String result;
        // With no client, the method shows a long toast and returns an empty string at once
        // instead of waiting on the latch.
        if (billingManager.billingClient == null) {
            Context context = billingManager.context;
            String string = context.getString(R.string.str_fail_connect_google_payment, "0x02");
            Preconditions.checkExpressionNotNull("mContext.getString(R.str\u2026t_google_payment, \"0x02\")", string);
            if (billingManager.showToastOnError) {
                Toast.makeText(context, string, 1).show();
            }
            result = "";
        } else {
            // This one-element array is where MultiTaskCallback stores its answer, and this method
            // reads it after the wait below.
            String[] results = {null};
            // The await below returns when this latch reaches zero, or after 30 seconds.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            PaymentClient paymentClient = billingManager.billingClient;
            Preconditions.checkNotNull(paymentClient);
            MultiTaskCallback queryCallback = new MultiTaskCallback(billingManager, results, productType, countDownLatch);
            PlayPaymentClient playClient = (PlayPaymentClient) paymentClient;
            // In each failure branch, the failure result goes straight to the same callback that a
            // submitted task would report to, so the outcome is delivered through one path.
            if (!playClient.isReady()) {
                BillingLogs logger = playClient.logger;
                PaymentResult disconnected = PaymentResults.SERVICE_DISCONNECTED;
                logger.x(BillingLogs.failureEntry(2, 9, disconnected));
                com.google.android.gms.internal.play_billing.c_2 emptyHolder = com.google.android.gms.internal.play_billing.e_2.z;
                queryCallback.onPurchasesQueried(disconnected, com.google.android.gms.internal.play_billing.h_2.C);
            } else if (TextUtils.isEmpty(productType)) {
                com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Please provide a valid product type.");
                BillingLogs logger = playClient.logger;
                PaymentResult invalidType = PaymentResults.INVALID_PRODUCT_TYPE;
                logger.x(BillingLogs.failureEntry(50, 9, invalidType));
                com.google.android.gms.internal.play_billing.c_2 emptyHolder = com.google.android.gms.internal.play_billing.e_2.z;
                queryCallback.onPurchasesQueried(invalidType, com.google.android.gms.internal.play_billing.h_2.C);
            } else if (playClient.submitTask(new BillingTask(playClient, productType, queryCallback, 2), 30000L, new androidx.appcompat.widget.j_2(playClient, queryCallback, 12), playClient.uiHandler()) == null) {
                PaymentResult errorResult = playClient.connectionErrorResult();
                playClient.logger.x(BillingLogs.failureEntry(25, 9, errorResult));
                com.google.android.gms.internal.play_billing.c_2 emptyHolder = com.google.android.gms.internal.play_billing.e_2.z;
                queryCallback.onPurchasesQueried(errorResult, com.google.android.gms.internal.play_billing.h_2.C);
            }
            try {
                // An interruption is printed and then swallowed, and the method goes on to read
                // whatever is in the slot.
                countDownLatch.await(30L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // If nothing was stored within 30 seconds, the slot is still null and null is
            // returned. BillingSetupCallback's TextUtils.isEmpty check treats that the same as "".
            result = results[0];
        }
        return result;
    }

    /**
     * Failures here are only passed to the client's logger and are never returned to the caller.
     * The only exception comes from a null token. Without a prior refresh, the checkNotNull below
     * fails.
     */
    public final void handlePurchase(Purchase purchase) {
        Preconditions.checkParameterNotNull("purchase", purchase);
        // Only purchased (not pending) and not yet acknowledged purchases are acknowledged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            String purchaseToken = purchase.getPurchaseToken();
            // An empty token passes this check and is then rejected by the isEmpty test below
            // without throwing.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            final AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
            acknowledgeParams.purchaseToken = purchaseToken;
            PaymentClient paymentClient = this.billingClient;
            Preconditions.checkNotNull(paymentClient);
            final AcknowledgeListener acknowledgeListener = new AcknowledgeListener(2);
            PlayPaymentClient playClient = (PlayPaymentClient) paymentClient;
            // When the service is not ready, the method returns without submitting anything.
            if (!playClient.isReady()) {
                playClient.logger.x(BillingLogs.failureEntry(2, 3, PaymentResults.SERVICE_DISCONNECTED));
                return;
            }
            if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Please provide a valid purchase token.");
                playClient.logger.x(BillingLogs.failureEntry(26, 3, PaymentResults.INVALID_PURCHASE_TOKEN));
            } else if (!playClient.supportsAcknowledge) {
                playClient.logger.x(BillingLogs.failureEntry(27, 3, PaymentResults.API_NOT_SUPPORTED));
            } else if (playClient.submitTask(new BillingTask(playClient, acknowledgeParams, acknowledgeListener, 1), 30000L, new androidx.appcompat.widget.j_2(playClient, acknowledgeListener, 10), playClient.uiHandler()) == null) {
                PaymentResult errorResult = playClient.connectionErrorResult();
                playClient.logger.x(BillingLogs.failureEntry(25, 3, errorResult));
            }
        }
    }

    /**
     * Always replaces billingClient with a fresh PlayPaymentClient, even when one already exists.
     * The runnable travels inside BillingSetupCallback and runs only after successful setup.
     */
    public final void refresh(Runnable runnable) {
        Context context = this.context;
        BillingPurchaseListener listener = this.purchaseListener;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        PlayPaymentClient playClient = new PlayPaymentClient(context, listener);
        this.billingClient = playClient;
        BillingSetupCallback billingSetupCallback = new BillingSetupCallback(this, runnable);
        // If the new client already reports ready, OK goes straight to the callback and no bind is
        // attempted.
        if (playClient.isReady()) {
            com.google.android.gms.internal.play_billing.n_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            playClient.logger.y(BillingLogs.successEntry(6));
            billingSetupCallback.onBillingSetup(PaymentResults.OK);
            return;
        }
        // The log texts show what the states mean: 1 is connecting and 3 is closed. The code below
        // sets 1 before binding and 0 on failure.
        int i = playClient.state;
        if (i == 1) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingLogs logger = playClient.logger;
            PaymentResult connecting = PaymentResults.CLIENT_CONNECTING;
            logger.x(BillingLogs.failureEntry(37, 6, connecting));
            billingSetupCallback.onBillingSetup(connecting);
            return;
        }
        if (i == 3) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingLogs logger2 = playClient.logger;
            PaymentResult disconnected = PaymentResults.SERVICE_DISCONNECTED;
            logger2.x(BillingLogs.failureEntry(38, 6, disconnected));
            billingSetupCallback.onBillingSetup(disconnected);
            return;
        }
        // The client is marked as connecting before the bind attempt, and it is reset to 0 below
        // if binding cannot start.
        playClient.state = 1;
        com.google.android.gms.internal.play_billing.n_2.d("BillingClient", "Starting in-app billing setup.");
        playClient.serviceConnection = new BillingServiceConnection(playClient, billingSetupCallback);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> queryIntentServices = playClient.context.getPackageManager().queryIntentServices(intent, 0);
        // The variable i is reused here as the failure code: 41 when no service resolves, 1 when
        // serviceInfo is null, 40 for the wrong package or a missing name, and 39 when bindService
        // returns false. For example, an empty query result gives code 41.
        if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            i = 41;
        } else {
            // Only the first resolved service is considered.
            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
            if (serviceInfo == null) {
                i = 1;
            } else {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if (!"com.android.vending".equals(packageName) || serviceName == null) {
                    com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "The device doesn't have valid Play Store.");
                    i = 40;
                } else {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    // The copied intent is pinned to the exact component and carries the library
                    // version extra.
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", playClient.libraryVersion);
                    // Flag 1 is Context.BIND_AUTO_CREATE. On success, the method returns without
                    // calling the callback, because the result comes later through
                    // BillingServiceConnection, which holds billingSetupCallback.
                    if (playClient.context.bindService(intent2, playClient.serviceConnection, 1)) {
                        com.google.android.gms.internal.play_billing.n_2.d("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Connection to Billing service is blocked.");
                    i = 39;
                }
            }
        }
        // Every failed bind path ends here: the state returns to 0 and BILLING_UNAVAILABLE goes to
        // the callback.
        playClient.state = 0;
        com.google.android.gms.internal.play_billing.n_2.d("BillingClient", "Billing service unavailable on device.");
        BillingLogs logger3 = playClient.logger;
        PaymentResult unavailable = PaymentResults.BILLING_UNAVAILABLE;
        logger3.x(BillingLogs.failureEntry(i, 6, unavailable));
        billingSetupCallback.onBillingSetup(unavailable);
    }
}
