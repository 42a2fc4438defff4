// A stand-in for Play Billing's QueryProductDetailsParams.Product under the app's own name for it.
package app.billing;

import app.products.ProductBuilder;

public final class ProductQuery {
    public final String productId;
    public final String productType;

    public ProductQuery(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
