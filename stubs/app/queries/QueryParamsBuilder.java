// A stand-in for Play Billing's QueryProductDetailsParams.Builder under the app's own name for it.
package app.queries;

import java.util.List;

public final class QueryParamsBuilder {
    public List productList;

    public QueryParamsBuilder(Object unused) {
    }
}
