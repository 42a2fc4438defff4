// Stand-in for Volley's VolleyError under the renamed package (joins the served com.android.volley.VolleyError): the (int) and (IOException) constructors the app.ads errors call.
package app.ads;

import java.io.IOException;

public class BaseException extends com.android.volley.VolleyError {
    public BaseException(int ignored) {
        super();
    }

    public BaseException(IOException cause) {
        super(cause);
    }
}
