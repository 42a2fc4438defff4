// Stand-in for a kotlin-stdlib shape under a renamed package: joins kotlin.jvm.internal.FunctionReferenceImpl (receiver is the bound receiver).
package lambdas;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
