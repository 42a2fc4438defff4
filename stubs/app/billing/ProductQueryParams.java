// A stand-in for Play Billing's QueryProductDetailsParams under the app's own name for it.
package app.billing;

import java.util.List;

import app.queries.QueryParamsBuilder;

public final class ProductQueryParams {
    public final List productList;

    public ProductQueryParams(QueryParamsBuilder builder) {
        this.productList = builder.productList;
    }
}
