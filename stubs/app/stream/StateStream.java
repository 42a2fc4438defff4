// Stand-in for a kotlinx-coroutines flow type under an app-side name (no members used).
package app.stream;

public interface StateStream {
}
