// Stand-in for a kotlinx-coroutines shape under a renamed package (Mutex): lock and unlock.
package sync;

public interface LockHandle {
    void unlock(Object owner);
}
