// Stand-in for kotlin's Continuation under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.coroutine;

public interface Continuation {
    CoroutineContext getContext();
}
