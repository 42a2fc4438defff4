// Stand-in for Volley's Request under the renamed package (joins the served com.android.volley.Request): the (url, error listener) constructor; a response that reaches it parses to an error.
package app.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

public class Request extends com.android.volley.Request {
    public Request(String url, Response.ErrorListener listener) {
        super(url, listener);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        return Response.error(new ParseError(response));
    }

    @Override
    protected void deliverResponse(Object response) {
    }
}
