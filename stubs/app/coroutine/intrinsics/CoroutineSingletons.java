// Stand-in for kotlin's CoroutineSingletons under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.coroutine.intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
