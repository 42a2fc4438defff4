// A stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails under the app's own name for it; a is the
// offer token.
package app.billing;

import java.util.List;

public class OfferDetails {
    public final String a;
    public final Phases pricingPhases;

    public OfferDetails(String offerToken, List phaseList) {
        this.a = offerToken;
        this.pricingPhases = new Phases(phaseList);
    }

    public static final class Phases {
        public final List phaseList;

        public Phases(List phaseList) {
            this.phaseList = phaseList;
        }
    }
}
