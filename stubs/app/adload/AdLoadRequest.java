// Stand-in for a Google Mobile Ads internal under an app-side name (the ads SDK is not served): a load request (its cache, its params, its ad).
package app.adload;

public class AdLoadRequest {
    public Object owner;
    public Params params;
    public Object ad;

    public static class Params {
        public String placementId;
    }
}
