/*
 * Ignores the error object completely; the kind given to the constructor is kept public, but no
 * code here reads it.
 */
package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener; a failed request changes nothing.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final int kind;

    public RequestErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
