// Stand-in for a kotlin-stdlib shape under a renamed package: joins kotlin.coroutines.CoroutineContext.
package app.coroutine;

public interface ContextHandle extends kotlin.coroutines.CoroutineContext {
}
