// Stand-in for a shrunk kotlinx-coroutines internal (ThreadContextKt) under the name the shrunk code uses: it calls the served kotlinx-coroutines functions.
package app.codec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextHelper {
    public static final Object NO_CHANGE = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContextHelper() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
