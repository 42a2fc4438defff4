// Stand-in for a kotlin-stdlib shape under a renamed package (CoroutineSingletons, an enum no one can extend): the suspension marker.
package intrinsics;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
