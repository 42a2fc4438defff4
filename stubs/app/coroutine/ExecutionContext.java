// Stand-in for the kotlin CoroutineContext under the name the shrunk code uses: it adds nothing.
package app.coroutine;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
