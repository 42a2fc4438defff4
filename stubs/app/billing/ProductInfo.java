// A stand-in for Play Billing's ProductDetails under the app's own name for it. The one-letter members are the
// names the inlined launch code reads: b the product JSON, c the product id, d the product type, f the serialized
// details token, g the serialized doc id, a() the one-time offer.
package app.billing;

import java.util.List;

import org.json.JSONObject;

public class ProductInfo {
    public final List offerDetails;
    public final JSONObject b = new JSONObject();
    public final String c;
    public final String d;
    public final String f = "";
    public final String g = null;

    public ProductInfo(String productId, String productType, List offerDetails) {
        this.c = productId;
        this.d = productType;
        this.offerDetails = offerDetails;
    }

    /**
     * This stub gives null even for an in-app product, which in Play Billing carries a one-time
     * offer.
     */
    public OfferDetails a() {
        return null;
    }
}
