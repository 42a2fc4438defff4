// A stand-in for Play Billing's BillingFlowParams.ProductDetailsParams and its builder, under the shrunk name the
// inlined launch code uses: z/A are the builder's product and offer token, a/b the built params' ones.
package c3;

import app.billing.ProductInfo;

public final class f_2 {
    public ProductInfo z;
    public String A;
    public final ProductInfo a;
    public final String b;

    public f_2() {
        this.a = null;
        this.b = null;
    }

    public f_2(f_2 builder) {
        this.a = builder.z;
        this.b = builder.A;
    }
}
