// A stand-in for Play Billing's QueryProductDetailsParams.Product.Builder under the app's own name for it.
package app.products;

public final class ProductBuilder {
    public String productId;
    public String productType;
}
