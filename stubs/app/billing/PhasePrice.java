// A stand-in for Play Billing's ProductDetails.PricingPhase under the app's own name for it.
package app.billing;

public class PhasePrice {
    public final String formattedPrice;

    public PhasePrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
