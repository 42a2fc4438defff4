// Stand-in for kotlin's DebugProbesKt.probeCoroutineSuspended (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import app.coroutine.Continuation;

public final class SuspendDebugUtil {
    public static void dumpSuspended(Continuation continuation) {
    }
}
