// Stand-in for an ads web holder under an app-side name (the ads SDK is not served): its result callback.
package app.web;

public class WebHolder {
    public Callback callback;

    public interface Callback {
        void onSuccess(Object result);

        void onError(Exception error);
    }
}
