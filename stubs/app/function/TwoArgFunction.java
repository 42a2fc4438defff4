// Stand-in for the kotlin Function2 under the name the shrunk code uses: it adds nothing.
package app.function;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
