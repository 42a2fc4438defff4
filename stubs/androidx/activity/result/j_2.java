// A stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams, under the shrunk name the inlined
// launch code uses: B old purchase token, C original external transaction id, z/A replacement modes.
package androidx.activity.result;

public final class j_2 {
    public Object B;
    public Object C;
    public int z;
    public int A;

    public j_2(Object unused) {
    }

    public int a() {
        return z;
    }

    public int c() {
        return A;
    }
}
