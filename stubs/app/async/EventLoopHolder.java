// Stand-in for a shrunk kotlinx-coroutines internal (ThreadLocalEventLoop) under the name the shrunk code uses: the current thread's event loop, which is set by whoever runs one.
package app.async;

public final class EventLoopHolder {
    public static final ThreadLocal<EventLoop> loops = new ThreadLocal<>();

    private EventLoopHolder() {
    }

    public static EventLoop current() {
        EventLoop loop = loops.get();
        // Unlike kotlinx, which creates and stores a loop here, this stub throws.
        if (loop == null) {
            throw new IllegalStateException("no event loop on this thread");
        }
        return loop;
    }
}
