/*
 * Handles the result of a purchases query and syncs the premium state in the default shared
 * preferences with it. An empty result clears the stored premium data and launches
 * StartupCoroutine. A non-empty one stores the time, the last purchase token and whether the type
 * was subs. Each call ends by counting down the latch, which lets the thread that made the query
 * continue.
 */
package app.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.dradevo.allpopup.R;

import app.billing.PaymentResult;
import app.billing.PurchasesQueryListener;
import app.codec.Preconditions;
import app.util.CoroutineLaunch;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The purchases-query callback of BillingManager.queryPurchases (its two library-internal roles,
 * a datatransport query and a Remote Config fetch step, had no callers and were dropped). The
 * four Object fields are cast to the types its creator passed; a mismatch throws
 * ClassCastException.
 */
public final class MultiTaskCallback implements PurchasesQueryListener {

    public final Object owner;
    public final Object args;
    public final Object type;
    public final Object latch;

    public MultiTaskCallback(Object obj, Object obj2, Object obj3, Object obj4) {
        this.owner = obj;
        this.args = obj2;
        this.type = obj3;
        this.latch = obj4;
    }

    @Override
    public final void onPurchasesQueried(PaymentResult billingResult, List purchases) {
        // The one-element tokens array is shared with its creator, who reads the last purchase
        // token back from slot 0.
        BillingManager billingManager = (BillingManager) this.owner;
        String[] tokens = (String[]) this.args;
        String purchaseType = (String) this.type;
        CountDownLatch countDownLatch = (CountDownLatch) this.latch;
        Preconditions.checkParameterIsNotNull("this$0", billingManager);
        Preconditions.checkParameterIsNotNull("$token", tokens);
        Preconditions.checkParameterIsNotNull("$type", purchaseType);
        Preconditions.checkParameterIsNotNull("$latch", countDownLatch);
        Preconditions.checkParameterIsNotNull("billingResult", billingResult);
        Preconditions.checkParameterIsNotNull("purchases", purchases);
        int responseCode = billingResult.responseCode;
        Context context = billingManager.context;
        if (responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                billingManager.handlePurchase(purchase);
                // Each purchase overwrites tokens[0], so after the loop it holds the last
                // purchase's token.
                tokens[0] = purchase.getPurchaseToken();
            }
            if (purchases.isEmpty()) {
                Preconditions.checkParameterIsNotNull("context", context);
                SharedPreferences.Editor editorEdit = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
                // Resets to the cleared state: time 0, the token text no, and not a subscription.
                editorEdit.putLong("premium_time", 0L);
                editorEdit.putString("premium_token", "no");
                editorEdit.putBoolean("premium_sub", false);
                editorEdit.apply();
                context.getApplicationContext();
                CoroutineLaunch.launch(AppScopes.defaultScope, null, 0, new StartupCoroutine(billingManager, null), 3);
            } else {
                long jCurrentTimeMillis = System.currentTimeMillis();
                String token = tokens[0];
                // premium_sub becomes true only when the queried type is exactly subs.
                boolean zAreEqual = Preconditions.areEqual(purchaseType, "subs");
                Preconditions.checkParameterIsNotNull("context", context);
                SharedPreferences.Editor editorEdit2 = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
                editorEdit2.putLong("premium_time", jCurrentTimeMillis);
                editorEdit2.putString("premium_token", token);
                editorEdit2.putBoolean("premium_sub", zAreEqual);
                editorEdit2.apply();
            }
        } else {
            // A non-zero response code only reports the error, with 0x03 in the message; the
            // preferences are left unchanged.
            String string = context.getString(R.string.str_fail_connect_google_payment, "0x03");
            Preconditions.checkExpressionValueIsNotNull("mContext.getString(R.str\u2026t_google_payment, \"0x03\")", string);

            if (billingManager.showToastOnError) {
                Toast.makeText(context, string, 1).show();
            }
        }
        // This runs on every path, after tokens[0] and the preferences are written, so a thread
        // waiting on the latch sees those writes.
        countDownLatch.countDown();
    }
}
