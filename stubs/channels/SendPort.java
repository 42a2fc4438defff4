// Stand-in for a kotlinx-coroutines shape under a renamed package (SendChannel): close and send.
package channels;

import app.coroutine.ContinuationHandle;

public interface SendPort {
    boolean close(Throwable cause);

    Object send(Object value, ContinuationHandle continuation);
}
