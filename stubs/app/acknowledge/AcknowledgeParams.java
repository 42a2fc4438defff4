// A stand-in for Play Billing's AcknowledgePurchaseParams under the app's own name for it.
package app.acknowledge;

public final class AcknowledgeParams {
    /**
     * Any token, null included, is accepted here; Play Billing's builder throws when no purchase
     * token is set.
     */
    public String purchaseToken;
}
