// A stand-in for a Google Mobile Ads mediation load callback (library internals under an app-side name).
package app.callback;

public interface LoadCallback {
    void onAdLoaded();
}
