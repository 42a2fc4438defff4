// Stand-in for a Google Mobile Ads internal under an app-side name (the ads SDK is not served): a banner source; requestAd answers with no ad (no fill).
package app.adrequest;

import android.content.Context;

public class BannerSource {
    public Context context;

    public Request requestAd(Context context, Object params, String format, Object size, Object listener) {
        return new Request(new Result(null));
    }

    public static class Request {
        public final Result result;

        public Request(Result result) {
            this.result = result;
        }
    }

    public static class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
