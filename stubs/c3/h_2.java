// A stand-in for Play Billing's BillingFlowParams, under the shrunk name the inlined launch code uses:
// a account id, b profile id, c/d flags, e subscription update params, f product params, g sku details.
package c3;

public final class h_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;

    public h_2(int unused) {
    }
}
