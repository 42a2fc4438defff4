// Stand-in for Google Mobile Ads' MediationInterstitialListener under an app-side name (the ads SDK is not served): a marker the mediation listener bw is cast through.
package app.mediation;

public interface AdapterListener {
}
