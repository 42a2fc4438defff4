// Stand-in for the kotlin Function1 under the name the shrunk code uses: it adds nothing.
package app.function;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
