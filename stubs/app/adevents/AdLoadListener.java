// Stand-in for a Google Mobile Ads internal under an app-side name (the ads SDK is not served): the load callback.
package app.adevents;

public interface AdLoadListener {
    void onAdLoaded();
}
