// Stand-in for a shrunk kotlinx-coroutines internal (UndispatchedCoroutine) under the name the shrunk code uses: clearContext only.
package app.async;

public interface UndispatchedTask {
    boolean clearContext();
}
