// Stand-in for kotlin's CoroutineContext under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.coroutine;

public interface CoroutineContext {
    Object get(Object key);

    CoroutineContext plus(Object context);
}
