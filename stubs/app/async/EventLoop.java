// Stand-in for a shrunk kotlinx-coroutines internal (EventLoop) under the name the shrunk code uses: only the members ResumeDispatch calls.
package app.async;

public interface EventLoop {
    boolean isUnconfinedActive();

    void enqueue(Runnable task);

    void incrementUseCount(boolean unconfined);

    void decrementUseCount(boolean unconfined);

    boolean processNext();
}
