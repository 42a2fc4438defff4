/*
 * Reacts to Play Billing results for a shared BillingManager, where response code 0 means success.
 * One path reads the loaded product details to find a display price and hands it to the premium
 * checker's activity through SetTextCoroutine. The other records completed purchases in the
 * default shared preferences and then asks the premium checker to re-evaluate.
 */
package app.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.billingclient.api.Purchase;

import app.billing.PaymentResult;
import app.billing.OfferDetails;
import app.billing.PhasePrice;
import app.billing.ProductInfo;
import app.billing.PurchasesListener;
import app.codec.Preconditions;
import app.util.CoroutineLaunch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingPurchaseListener implements PurchasesListener {

    public final BillingManager billingRepository;

    public BillingPurchaseListener(BillingManager billingManager) {
        this.billingRepository = billingManager;
    }

    /**
     * Each product is stored into billingManager.detailsHolder in turn, so after the loop it holds
     * the last product, and the price comes from the last product that has offers.
     */
    public final void onProductDetailsLoaded(PaymentResult billingResult, ArrayList productDetailsList) {
        BillingManager billingManager = this.billingRepository;
        Preconditions.checkParameterIsNotNull("this$0", billingManager);
        Preconditions.checkParameterIsNotNull("billingResult", billingResult);
        if (billingResult.responseCode == 0 && billingManager.billingClient != null) {
            Iterator it = productDetailsList.iterator();
            String str = "";
            while (it.hasNext()) {
                List list = (billingManager.detailsHolder = (ProductInfo) it.next()).offerDetails;
                if (list != null) {
                    // Takes the first pricing phase of the first offer; List.get(0) on an empty
                    // offer or phase list throws IndexOutOfBoundsException.
                    str = ((PhasePrice) ((List) ((OfferDetails) list.get(0)).pricingPhases.phaseList).get(0)).formattedPrice;
                    Preconditions.checkExpressionValueIsNotNull("offerDetails[0].pricingP\u2026aseList[0].formattedPrice", str);
                }
            }
            PremiumChecker premiumChecker = billingManager.callback;
            // If no product had offers, str is still the empty string here and the coroutine is
            // launched with that empty text.
            if (premiumChecker != null && str != null) {
                CoroutineLaunch.launch(AppScopes.defaultScope, null, 0, new SetTextCoroutine(premiumChecker.activity, str, null), 3);
            }
        }
    }

    @Override
    public final void onPurchasesResult(PaymentResult billingResult, List list) {
        BillingManager billingManager = this.billingRepository;
        Preconditions.checkParameterIsNotNull("this$0", billingManager);
        Preconditions.checkParameterIsNotNull("billingResult", billingResult);
        if (billingResult.responseCode == 0 && list != null) {
            // Every purchase goes to handlePurchase, but only the last one's token survives the
            // loop and is saved.
            String purchaseToken = null;
            for (Purchase purchase : (List<Purchase>) list) {
                billingManager.handlePurchase(purchase);
                purchaseToken = purchase.getPurchaseToken();
            }
            if (!list.isEmpty()) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                Context context = billingManager.context;

                Preconditions.checkParameterIsNotNull("context", context);

                // Mode 0 is MODE_PRIVATE on the default preferences file; apply updates the
                // in-memory values at once and writes to disk in the background.
                SharedPreferences.Editor editorEdit = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();

                editorEdit.putLong("premium_time", jCurrentTimeMillis);
                editorEdit.putString("premium_token", purchaseToken);
                editorEdit.putBoolean("premium_sub", true);

                editorEdit.apply();
            }
        }
        // This runs whatever the result code is, so the checker is refreshed after failures too;
        // on success it runs after apply, whose in-memory update is already visible.
        PremiumChecker premiumChecker = billingManager.callback;
        if (premiumChecker != null) {
            premiumChecker.checkPremium();
        }
    }
}
