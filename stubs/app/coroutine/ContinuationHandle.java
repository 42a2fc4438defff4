// Stand-in for a kotlin-stdlib shape under a renamed package: joins kotlin.coroutines.Continuation.
package app.coroutine;

public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
}
