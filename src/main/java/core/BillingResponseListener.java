package core;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.volley.Response;

import app.popup.BillingManager;

/**
 * Reply of BillingRequest: a non-empty reply is the monthly price text, kept as "pref_price" for
 * the remove-ads button.
 */
public final class BillingResponseListener implements Response.Listener<String> {
    public final BillingManager billing;

    public BillingResponseListener(BillingManager billing) {
        this.billing = billing;
    }

    @Override
    public void onResponse(String response) {
        String price = response.trim();
        if (!price.isEmpty()) {
            Context context = billing.context;
            context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
                    .edit().putString("pref_price", price).apply();
        }
    }
}
