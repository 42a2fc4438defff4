package core;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.dradevo.allpopup.R;

import java.nio.charset.StandardCharsets;

/**
 * GET of the price address (string resource price_url); the reply text goes to the listener.
 */
public final class BillingRequest extends Request<String> {
    public final BillingResponseListener listener;

    public BillingRequest(BillingResponseListener listener, Response.ErrorListener errorListener) {
        super(Method.GET, listener.billing.context.getString(R.string.price_url), errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
