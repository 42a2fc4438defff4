// Stand-in for a kotlin-stdlib shape under a renamed package (Ref.IntRef, which is final): a mutable int.
package lambdas;

public final class CounterRef {
    public int element;
}
