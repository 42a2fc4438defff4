// Stand-in for a kotlin-stdlib shape under a renamed package: joins kotlin.jvm.functions.Function1.
package functions;

public interface UnaryCallback extends kotlin.jvm.functions.Function1 {
}
